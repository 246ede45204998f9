/*
 * Runs a second ad screen holding thirteen banner views, two interstitials and one rewarded video
 * ad, with each full-screen ad tied to its own button. A click disables its button, paints it red
 * and shows the ad if it is loaded. Only that ad's load callback makes the button green and
 * enabled again. The interstitial listeners request a new ad after a close or a failed load. The
 * rewarded callbacks reload through loadRewardedVideoAd on close, reward, completion, leaving the
 * app or failure. When an interstitial is not ready, the only report is a Logcat line; nothing is
 * shown on screen.
 */
package calrenix.react.reactjtive;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Only mRewardedVideoAd registers this activity as its listener, so every rewarded callback below
 * refers to that one object.
 */
public class stuff2 extends AppCompatActivity implements RewardedVideoAdListener {
    private AdView mAdView1,mAdView2,mAdView3,mAdView4,mAdView5,mAdView6,mAdView7,mAdView8,mAdView9,mAdView10,mAdView11,mAdView12,mAdView14;
    /**
     * mInterstitialAd is driven by initbt, and interstitialAd by initbigbt. Each one has its own
     * ad unit and its own listener.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAd;
    private Button initbt;
    private Button rewardbt;
    private Button initbigbt;
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stuff2);
        initbt=findViewById(R.id.initbtn);
        rewardbt=findViewById(R.id.rewardstuffbt);
        initbigbt=findViewById(R.id.biginitfbt);
        // This handler reads interstitialAd, which is created further down. That is fine because a
        // click can only come after onCreate returns.
        initbigbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initbigbt.setEnabled(false);
                initbigbt.setBackgroundColor(Color.rgb(250,107,104));
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The listener is attached before loadRewardedVideoAd runs, so the first load result
        // reaches onRewardedVideoAdLoaded and turns rewardbt green.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        mAdView1=findViewById(R.id.adView1);
        mAdView2=findViewById(R.id.adView2);
        mAdView3=findViewById(R.id.adView3);
        mAdView4=findViewById(R.id.adView4);
        mAdView5=findViewById(R.id.adView5);
        mAdView6=findViewById(R.id.adView6);
        mAdView7=findViewById(R.id.adView7);
        mAdView8=findViewById(R.id.adView8);
        mAdView9=findViewById(R.id.adView9);
        mAdView10=findViewById(R.id.adView10);
        mAdView11=findViewById(R.id.adView11);
        mAdView12=findViewById(R.id.adView12);
        mAdView14=findViewById(R.id.adView14);
        // The two requests alternate across the banners: odd-numbered views get adRequest and
        // even-numbered ones adRequest2. mAdView14 also gets adRequest2.
        com.google.android.gms.ads.AdRequest adRequest= new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.AdRequest adRequest2= new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
        mAdView2.loadAd(adRequest2);
        mAdView3.loadAd(adRequest);
        mAdView4.loadAd(adRequest2);
        mAdView5.loadAd(adRequest);
        mAdView6.loadAd(adRequest2);
        mAdView7.loadAd(adRequest);
        mAdView8.loadAd(adRequest2);
        mAdView9.loadAd(adRequest);
        mAdView10.loadAd(adRequest2);
        mAdView11.loadAd(adRequest);
        mAdView12.loadAd(adRequest2);
        mAdView14.loadAd(adRequest2);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // initbigbt comes back on only here, once a fresh interstitial is ready.
                initbigbt.setEnabled(true);
                initbigbt.setBackgroundColor(Color.rgb(66,244,155));}

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is retried at once, with no limit, until one succeeds.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            // Opening or leaving the app needs no action, because the button stays disabled until
            // the next onAdLoaded.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Closing the shown ad requests the next one, which eventually re-enables
                // initbigbt through onAdLoaded.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000005");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        initbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled even when no ad is loaded. The pending load's onAdLoaded
                // is what restores it.
                initbt.setEnabled(false);
                initbt.setBackgroundColor(Color.rgb(250,107,104));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This is the only callback that re-enables initbt.
                initbt.setEnabled(true);
                initbt.setBackgroundColor(Color.rgb(66,244,155));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        rewardbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardbt.setEnabled(false);
                rewardbt.setBackgroundColor(Color.rgb(250,107,104));
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });
    }
    /**
     * Every rewarded reload in this class goes through this helper, so they all use the same ad
     * unit and a fresh request.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000006",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Enabling rewardbt here is the only way it comes back after a click.
        rewardbt.setEnabled(true);
        rewardbt.setBackgroundColor(Color.rgb(66,244,155));
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Together with onRewarded and onRewardedVideoCompleted, this means one viewing can
        // request a new ad up to three times: on reward, on completion and on close.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app from the ad also triggers a reload.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failure is retried immediately through the same helper, with no delay or count.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
        loadRewardedVideoAd();
    }

}
