/*
 * Stand-in for the mobile ads SDK: a banner. It shows nothing until its ad loads, then a plain solid
 * placeholder of banner size (320 x 50 dp).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdLoad load = new AdLoad();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        load.start(getContext(), () -> {
            float dp = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (320 * dp));
            setMinimumHeight((int) (50 * dp));
            setBackgroundColor(Color.rgb(74, 111, 165));
        }, errorCode -> { });
    }
}
