/*
 * Stand-in for the mobile ads SDK: a rewarded video ad. show() uses a loaded ad up: the video opens,
 * starts and plays to its end, grants the reward, and closes.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdLoad;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** What the ad units grant; on the real service, each unit's setting on the ad server. */
    public static RewardItem reward = new RewardItem(10, "coins");
    private final Context context;
    private final AdLoad load = new AdLoad();
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        load.start(context, () -> listener.onRewardedVideoAdLoaded(),
                errorCode -> listener.onRewardedVideoAdFailedToLoad(errorCode));
    }

    public boolean isLoaded() {
        return load.isLoaded();
    }

    public void show() {
        if (load.use()) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(reward);
            listener.onRewardedVideoAdClosed();
        }
    }
}
