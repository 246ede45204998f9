/*
 * Stand-in for the mobile ads SDK: a full-screen ad. show() uses a loaded ad up: it opens, and the
 * person closes it at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private final AdLoad load = new AdLoad();
    private AdListener listener = new AdListener() { };

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** The stand-in serves every ad unit alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        load.start(context, () -> listener.onAdLoaded(), errorCode -> listener.onAdFailedToLoad(errorCode));
    }

    public boolean isLoaded() {
        return load.isLoaded();
    }

    public void show() {
        if (load.use()) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
