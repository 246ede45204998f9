/*
 * Stand-in for the mobile ads SDK, which no registry here serves: the load of one ad, shared by
 * AdView, InterstitialAd and RewardedVideoAd. It has no ad server. The answer is posted to the main
 * thread after ANSWER_MILLIS, as the network's would be: the ad is loaded, or the load fails with
 * ERROR_CODE_NETWORK_ERROR when the device has no active network connection. A load asked for while
 * one is on its way is dropped.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class AdLoad {
    public static final long ANSWER_MILLIS = 100;
    private boolean loading;
    private boolean loaded;

    public void start(Context context, Runnable onLoaded, IntConsumer onFailed) {
        if (loading) {
            return;
        }
        loading = true;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loading = false;
            loaded = online;
            if (online) {
                onLoaded.run();
            } else {
                onFailed.accept(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        }, ANSWER_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses the loaded ad up: false when there is none to show. */
    public boolean use() {
        boolean had = loaded;
        loaded = false;
        return had;
    }
}
