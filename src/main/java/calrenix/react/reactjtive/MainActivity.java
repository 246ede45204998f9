/*
 * Fills the main screen with four banner ads, one interstitial and two rewarded video ads, and
 * links a button to each full-screen ad plus one button that opens stuff2. A click on an ad button
 * disables it and paints it red, then shows the ad if it is loaded. The matching load callback
 * re-enables the button and paints it green. The interstitial listener and this activity's
 * rewarded callbacks request fresh ads after a close, a failure or a completion, so the cycle
 * keeps going. Event messages pile up in the info view as a running log.
 */
package calrenix.react.reactjtive;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Locale;

/**
 * Both rewarded objects, mAd and mAd2, register this activity as their listener, so they share the
 * callbacks below, and no callback can tell which of the two raised it.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Callbacks append to this view without separators. Only the interstitial button's not-loaded
     * branch replaces its whole text.
     */
    TextView info;
    private com.google.android.gms.ads.AdView mAdView1,mAdView2,mAdView3,mAdView4;
    InterstitialAd mInterstitialAd;
    Button nextbt;
    Button init;
    Button reward;
    Button bigreward;
    /**
     * mAd serves the reward button and mAd2 serves bigreward. Both are reloaded together in every
     * reload path.
     */
    RewardedVideoAd mAd;
    RewardedVideoAd mAd2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        nextbt=findViewById(R.id.nextpagebt);
        init=findViewById(R.id.btinti);
        reward=findViewById(R.id.rewardBt);
        bigreward=findViewById(R.id.rewardBt2);
        nextbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is not finished here, so Back returns to this screen.
                startActivity(new Intent(MainActivity.this,stuff2.class));
            }
        });
        bigreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before isLoaded is checked. If no ad is ready, the click
                // leaves it disabled until onRewardedVideoAdLoaded turns it back on.
                bigreward.setEnabled(false);
                bigreward.setBackgroundColor(Color.rgb(250,107,104));
                if (mAd2.isLoaded()) {
                    mAd2.show();
                }
            }
        });
        info=findViewById(R.id.infoTv);
        // These handlers read mInterstitialAd, mAd and mAd2, which are assigned further down.
        // Clicks can only arrive after onCreate returns, so the fields are set by then.
        init.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init.setEnabled(false);
                init.setBackgroundColor(Color.rgb(250,107,104));
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // setText, unlike the append calls elsewhere, wipes the accumulated event log.
                    info.setText("not loaded yet");
                }
            }
        });
        reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reward.setEnabled(false);
                reward.setBackgroundColor(Color.rgb(250,107,104));
                if (mAd.isLoaded()) {
                    mAd.show();
                }
            }
        });
        // The SDK is initialized before any ad request below is issued.
        com.google.android.gms.ads.MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView1=findViewById(R.id.adView1);
        mAdView2=findViewById(R.id.adView2);
        mAdView3=findViewById(R.id.adView3);
        mAdView4=findViewById(R.id.adView4);
        // Three requests serve four banners, because mAdView4 reuses adRequest1.
        com.google.android.gms.ads.AdRequest adRequest1= new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.AdRequest adRequest2= new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.AdRequest adRequest3= new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        mAdView2.loadAd(adRequest2);
        mAdView3.loadAd(adRequest3);
        mAdView4.loadAd(adRequest1);
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // A new interstitial is requested after the shown one closes, and again right after a
        // failed load.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {

                // This is the only place the init button is re-enabled. After a click it stays red
                // until a new interstitial has finished loading.
                init.setEnabled(true);
                init.setBackgroundColor(Color.rgb(66,244,155));
                info.append("an init ad has Loaded");
            }
        });
        mAd= MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd("ca-app-pub-0000000000000000/0000000002",
                new AdRequest.Builder().build());
        mAd2= MobileAds.getRewardedVideoAdInstance(this);
        mAd2.setRewardedVideoAdListener(this);
        mAd2.loadAd("ca-app-pub-0000000000000000/0000000003",
                new AdRequest.Builder().build());
    }
            /**
             * This fires for either rewarded object. Because of that, a load of mAd alone also
             * enables bigreward, whose click then shows mAd2 only if mAd2.isLoaded().
             */
            @Override
    public void onRewardedVideoAdLoaded() {
        info.append("an ad has Loaded");
        reward.setEnabled(true);
        reward.setBackgroundColor(Color.rgb(66,244,155));
        bigreward.setBackgroundColor(Color.rgb(66,244,155));
        bigreward.setEnabled(true);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        info.append("an ad has open");
    }

    @Override
    public void onRewardedVideoStarted() {
        info.append("an ad has Started");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        info.append("an ad has closed");
        // Both rewarded objects are reloaded, whichever one was just closed.
        mAd.loadAd("ca-app-pub-0000000000000000/0000000002",new AdRequest.Builder().build());
        mAd2.loadAd("ca-app-pub-0000000000000000/0000000003",new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The default locale formats the number. For example, amount 10 with type "coins" appends
        // "you have got :- 10 coins".
        info.append(String.format(Locale.getDefault(),"you have got :- %d %s",rewardItem.getAmount(),rewardItem.getType()));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        info.append("an ad has left");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        info.append("an ad has Failed");
        // Each failure starts new requests for both objects at once, with no count or delay
        // between attempts.
        mAd.loadAd("ca-app-pub-0000000000000000/0000000002",new AdRequest.Builder().build());
        mAd2.loadAd("ca-app-pub-0000000000000000/0000000003",new AdRequest.Builder().build());

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion already reloads both objects, so a video that completes and is then closed
        // issues two rounds of requests.
        info.append("an ad has completed");
        mAd.loadAd("ca-app-pub-0000000000000000/0000000002",new AdRequest.Builder().build());
        mAd2.loadAd("ca-app-pub-0000000000000000/0000000003",new AdRequest.Builder().build());
    }
}
