/* Stand-in for the mobile ads SDK: its entry point. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** The stand-in has no ad server to give the app id to. */
    public static void initialize(Context context, String applicationCode) {
    }

    /** Each call gives a rewarded ad of its own. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
