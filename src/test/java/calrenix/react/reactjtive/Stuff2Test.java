/*
 * Runs the same checks on the stuff2 screen, using MainActivityTest's helpers: banners appear once
 * loaded, and the two interstitial buttons and the reward button each disable on a tap and enable
 * again after their own reload. Offline, failed loads keep retrying until the network returns.
 */
package calrenix.react.reactjtive;

import static calrenix.react.reactjtive.MainActivityTest.answer;
import static calrenix.react.reactjtive.MainActivityTest.assertBannersShowOnceLoaded;
import static calrenix.react.reactjtive.MainActivityTest.assertButton;
import static calrenix.react.reactjtive.MainActivityTest.network;

import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Stuff2Test {
    @Test
    public void bannersShow() {
        assertBannersShowOnceLoaded(Robolectric.setupActivity(stuff2.class), R.id.adView1, R.id.adView2, R.id.adView3,
                R.id.adView4, R.id.adView5, R.id.adView6, R.id.adView7, R.id.adView8, R.id.adView9, R.id.adView10,
                R.id.adView11, R.id.adView12, R.id.adView14);
    }

    @Test
    public void eachInterstitialButtonShowsAndFollowsItsOwnAd() {
        stuff2 screen = Robolectric.setupActivity(stuff2.class);
        answer();
        assertButton(screen, R.id.initbtn, true);
        assertButton(screen, R.id.biginitfbt, true);
        screen.findViewById(R.id.initbtn).performClick();
        // Only the tapped button is disabled while it reloads, so the two interstitials have
        // separate loads.
        assertButton(screen, R.id.initbtn, false);
        assertButton(screen, R.id.biginitfbt, true);
        answer();
        assertButton(screen, R.id.initbtn, true);
        screen.findViewById(R.id.biginitfbt).performClick();
        assertButton(screen, R.id.biginitfbt, false);
        assertButton(screen, R.id.initbtn, true);
        answer();
        assertButton(screen, R.id.biginitfbt, true);
    }

    @Test
    public void rewardButtonShowsVideoAndLoadsAgain() {
        stuff2 screen = Robolectric.setupActivity(stuff2.class);
        answer();
        assertButton(screen, R.id.rewardstuffbt, true);
        screen.findViewById(R.id.rewardstuffbt).performClick();
        assertButton(screen, R.id.rewardstuffbt, false);
        answer();
        assertButton(screen, R.id.rewardstuffbt, true);
    }

    @Test
    public void withNothingLoadedTapsShowNothingAndFailedLoadsRetry() {
        NetworkInfo online = network(null);
        stuff2 screen = Robolectric.setupActivity(stuff2.class);
        answer();
        int[] buttons = {R.id.initbtn, R.id.biginitfbt, R.id.rewardstuffbt};
        for (int id : buttons) {
            screen.findViewById(id).performClick();
            assertButton(screen, id, false);
        }
        // The retries started during the answer above still see no network, so this answer fails
        // them and they start again offline. Reconnecting then takes two more answers: one to fail
        // those retries and start them online, and one to load them.
        answer();
        network(online);
        answer();
        answer();
        for (int id : buttons) {
            assertButton(screen, id, true);
        }
    }
}
