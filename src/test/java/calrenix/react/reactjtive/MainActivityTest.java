/*
 * Robolectric tests that drive MainActivity and the second screen it opens, asserting on the text
 * in infoTv and on the enabled state and colour of the ad buttons. Ad loads finish only when
 * answer() advances the main looper by AdLoad.ANSWER_MILLIS, so each test taps or asserts before
 * and after that step. The static helpers are also used by Stuff2Test. network() swaps the active
 * network so a load can be made to fail.
 */
package calrenix.react.reactjtive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoad;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A button that can show its ad is expected to be enabled with this background; otherwise
     * disabled with RED.
     */
    static final int GREEN = Color.rgb(66, 244, 155);
    static final int RED = Color.rgb(250, 107, 104);
    /**
     * The info text expected from one full rewarded show: AdLoad's RewardedVideoAd fires opened,
     * started, completed, rewarded with 10 coins, then closed, in that order.
     */
    static final String SHOWN = "an ad has openan ad has Startedan ad has completedyou have got :- 10 coinsan ad has closed";

    /** Lets the ad server's answers to the requests made so far arrive. */
    static void answer() {
        // A load answers in a main-looper callback posted ANSWER_MILLIS after AdLoad.start, so
        // only loads already started are answered. Any load started inside one of those callbacks,
        // such as a reload or a retry, needs one more call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoad.ANSWER_MILLIS));
    }

    /** Sets the device's active network: null for none. Gives the one it had. */
    static NetworkInfo network(NetworkInfo info) {
        // AdLoad reads the active network when a load starts, so a swap here affects only loads
        // started afterwards.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo had = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(info);
        return had;
    }

    /**
     * The cast assumes the button's background is a ColorDrawable; any other background fails the
     * test with a ClassCastException.
     */
    static void assertButton(Activity activity, int id, boolean on) {
        View button = activity.findViewById(id);
        assertEquals(on, button.isEnabled());
        assertEquals(on ? GREEN : RED, ((ColorDrawable) button.getBackground()).getColor());
    }

    /**
     * A banner has no background until its load succeeds, so each id is checked as empty before
     * the answer and filled after it.
     */
    static void assertBannersShowOnceLoaded(Activity activity, int... ids) {
        for (int id : ids) {
            assertNull(activity.findViewById(id).getBackground());
        }
        answer();
        for (int id : ids) {
            assertNotNull(activity.findViewById(id).getBackground());
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity
     * whose loads were started during setup and are still waiting.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final TextView info = main.findViewById(R.id.infoTv);

    @Test
    public void startsAsLauncherAndOpensSecondScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(launched.getSupportActionBar());
        launched.findViewById(R.id.nextpagebt).performClick();
        Intent next = shadowOf(launched).getNextStartedActivity();
        assertEquals(stuff2.class.getName(), next.getComponent().getClassName());
        stuff2 second = Robolectric.buildActivity(stuff2.class, next).setup().get();
        for (int id : new int[] {R.id.initbtn, R.id.rewardstuffbt, R.id.biginitfbt, R.id.adView1, R.id.adView12, R.id.adView14}) {
            assertNotNull(second.findViewById(id));
        }
    }

    @Test
    public void bannersShow() {
        assertBannersShowOnceLoaded(main, R.id.adView1, R.id.adView2, R.id.adView3, R.id.adView4);
    }

    @Test
    public void interstitialShowsOnceLoadedAndLoadsAgain() {
        main.findViewById(R.id.btinti).performClick();
        assertEquals("not loaded yet", info.getText().toString());
        assertButton(main, R.id.btinti, false);
        answer();
        assertButton(main, R.id.btinti, true);
        assertTrue(info.getText().toString().contains("an init ad has Loaded"));
        info.setText("");
        main.findViewById(R.id.btinti).performClick();
        assertButton(main, R.id.btinti, false);
        answer();
        assertButton(main, R.id.btinti, true);
        assertEquals("an init ad has Loaded", info.getText().toString());
    }

    @Test
    public void rewardButtonsEachShowTheirOwnVideo() {
        answer();
        assertButton(main, R.id.rewardBt, true);
        assertButton(main, R.id.rewardBt2, true);
        info.setText("");
        main.findViewById(R.id.rewardBt).performClick();
        main.findViewById(R.id.rewardBt2).performClick();
        // A rewarded show runs its whole callback chain inside show(), so both videos' text is
        // present before any answer.
        assertEquals(SHOWN + SHOWN, info.getText().toString());
        assertButton(main, R.id.rewardBt2, false);
        answer();
        assertEquals(SHOWN + SHOWN + "an ad has Loadedan ad has Loaded", info.getText().toString());
        assertButton(main, R.id.rewardBt, true);
        assertButton(main, R.id.rewardBt2, true);
    }

    @Test
    public void withNothingLoadedTapsShowNothingAndFailedLoadsRetry() {
        // The network is removed before the activity is built, so the loads it starts on creation
        // fail.
        NetworkInfo online = network(null);
        MainActivity offline = Robolectric.setupActivity(MainActivity.class);
        TextView text = offline.findViewById(R.id.infoTv);
        offline.findViewById(R.id.btinti).performClick();
        answer();
        offline.findViewById(R.id.rewardBt).performClick();
        offline.findViewById(R.id.rewardBt2).performClick();
        assertEquals("not loaded yetan ad has Failedan ad has Failed", text.getText().toString());
        assertButton(offline, R.id.rewardBt, false);
        network(online);
        // A retry captures the network state when it starts. The first answer failed the initial
        // loads, and their retries started while offline. This answer fails those retries as well,
        // giving four "Failed" messages in all, and starts retries online. The next answer loads
        // them. The interstitial's failures add no text.
        answer();
        answer();
        assertEquals("not loaded yet" + "an ad has Failed".repeat(4) + "an init ad has Loaded" + "an ad has Loaded".repeat(2),
                text.getText().toString());
        assertButton(offline, R.id.btinti, true);
        assertButton(offline, R.id.rewardBt2, true);
    }
}
