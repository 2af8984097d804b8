/*
 * Drives the portrait and landscape splash views with an initialised SDK and the stub's sample ad,
 * recording listener callbacks in heard. setUp starts the stub, initialises the SDK on a fresh
 * activity, and gives that activity an empty container. Each test adds a configured view and idles
 * the main looper so the view's setup runs. Simulated time moves only through advance(). Monitor
 * reports arrive off the main thread, so tests wait for them with await(). tearDown closes the
 * stub after every test.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tapsdk.tapad.SdkReset;
import com.tapsdk.tapad.internal.ui.views.banner.BannerViewTest;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash views on an initialised SDK, with the ad service stand-in serving the sample ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {

    private AdServiceStub stub;
    private Activity activity;
    private FrameLayout container;
    /**
     * Records callback names in arrival order, so a test can assert that exactly one of "skip" or
     * "timeOver" happened.
     */
    private final List<String> heard = new ArrayList<>();
    private final TapSplashAd.AdInteractionListener listener = new TapSplashAd.AdInteractionListener() {
        @Override
        public void onAdSkip() {
            heard.add("skip");
        }

        @Override
        public void onAdTimeOver() {
            heard.add("timeOver");
        }
    };

    @Before
    public void setUp() throws Exception {
        stub = AdServiceStub.start(AdServiceStub.sample());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkReset.init(activity);
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        stub.close();
    }

    /** Runs the clock a little past the whole seconds: the view's setup runs at the next frame. */
    private static void advance(int seconds) {
        // For example, advance(4) idles for 4100 ms. The extra 100 ms covers the frame delay
        // before the view's setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Polls at most 300 times, sleeping 10 ms of real time between polls, which is about 3 s
        // in all. It idles the looper on each round so results posted from other threads get
        // delivered.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.call());
    }

    private PortraitSplashView showPortrait(AdInfo adInfo) {
        PortraitSplashView view = new PortraitSplashView(activity);
        // config is called before the view is attached. The idle that follows then runs the view's
        // setup.
        view.config(adInfo, listener);
        container.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void countdownRunsToTimeOverAndRemovesTheView() throws Exception {
        PortraitSplashView view = showPortrait(stub.adInfos().get(0));
        TextView countdown = view.findViewById(R.id.tapad_splash_countdown);
        // The sample ad's countdown starts at five seconds.
        assertEquals("5s", countdown.getText().toString());
        assertEquals("Play", ((TextView) view.findViewById(R.id.tapad_splash_button_text)).getText().toString());
        // The view report reaches the stub asynchronously, so the test waits for exactly one hit.
        await(() -> stub.hits("/monitor/view").size() == 1);

        advance(4);
        // After four seconds of the five-second countdown, one second is left and the view is
        // still attached.
        assertEquals("1s", countdown.getText().toString());
        assertNotNull(view.getParent());
        advance(1);
        // The last second ends the countdown. The view removes itself and fires only timeOver.
        assertNull(view.getParent());
        assertEquals(List.of("timeOver"), heard);
    }

    @Test
    public void skipRemovesTheViewTellsTheListenerAndStopsTheCountdown() {
        PortraitSplashView view = showPortrait(stub.adInfos().get(0));
        advance(2);
        view.findViewById(R.id.tapad_splash_skip).performClick();
        assertNull(view.getParent());
        // Ten more seconds, well past the original five, show that the countdown was stopped: no
        // "timeOver" follows "skip".
        advance(10);
        assertEquals(List.of("skip"), heard);
    }

    @Test
    public void buttonReportsClickMonitorsAndOpensItsInteraction() throws Exception {
        PortraitSplashView view = showPortrait(BannerViewTest.linkAd());

        view.findViewById(R.id.tapad_splash_button_frame).performClick();
        // Reads the intent the activity passed to startActivity when the button was clicked.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("game://open", opened.getDataString());
        // The click report is sent asynchronously, so the test waits for exactly one hit.
        await(() -> stub.hits("/monitor/click").size() == 1);
    }

    @Test
    public void landscapeViewCountsDownToTimeOver() {
        LandscapeSplashView view = new LandscapeSplashView(activity);
        view.config(stub.adInfos().get(0), listener);
        container.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5s", ((TextView) view.findViewById(R.id.tapad_splash_countdown)).getText().toString());
        // The landscape layout shows the logo image as well as the countdown.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tapad_splash_logo_image).getVisibility());
        advance(5);
        assertNull(view.getParent());
        assertEquals(List.of("timeOver"), heard);
    }
}
