/*
 * Drives a RewardPresenter through its countdown on Robolectric's paused main looper, against a
 * local ad service stub. It checks the state, the countdown text and the order of listener
 * callbacks. Each test calls start, which launches the stub with a JSON document, resets the SDK,
 * builds an activity and request, and resumes the presenter. The listener appends to the shared
 * calls list, which tests compare with expected sequences. advance moves the clock in 100 ms
 * steps, and await holds the clock still until the reward check's answer has been handled.
 */
package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.SdkReset;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.RewardPresenter.RewardState;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stubs.AdServiceStub;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reward countdown against the ad service stand-in (sample ad: 15 s video, reward time 5 s). */
@RunWith(RobolectricTestRunner.class)
public class RewardPresenterTest {

    /**
     * Holds callbacks in arrival order; it is synchronized because the reward check answers from
     * another thread while the test thread reads the list.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * onSkip and onClose record nothing, so calls only ever holds reward, complete, end card and
     * error entries.
     */
    private final RewardPresenter.Listener listener = new RewardPresenter.Listener() {
        @Override
        public void onSkip(long remainingMillis) {
        }

        @Override
        public void onClose(long closeRemainingMillis) {
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }

        @Override
        public void onReset() {
            calls.add("end card");
        }

        @Override
        public void onReport() {
            calls.add("reward");
        }

        @Override
        public void onError(int code, String message) {
            calls.add("error");
        }
    };
    /**
     * Every start reassigns this field, so a test that starts twice must close the first stub
     * itself; tearDown closes only the last one.
     */
    private AdServiceStub stub;

    @After
    public void tearDown() {
        stub.close();
    }

    /**
     * A null adInfo means the first ad the stub serves; totalMillis is the video length the
     * countdown runs over.
     */
    private RewardPresenter start(String document, int totalMillis, AdInfo adInfo) throws Exception {
        stub = AdServiceStub.start(document);
        SdkReset.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().withSpaceId(7).withUserId("user").withRewordName("coins")
                .withRewordAmount(5).build();
        RewardPresenter presenter = new RewardPresenter(activity, listener, totalMillis, request,
                adInfo == null ? stub.adInfos().get(0) : adInfo, TapAdManager.get().tapAdConfig);
        // Counting begins only with ResumeCommand; without it the countdown stays at its start
        // value, "15s" for a 15000 ms video.
        presenter.execute(new RewardPresenter.ResumeCommand());
        return presenter;
    }

    /** Runs the clock; the reward check answers from another thread, so the clock runs in small steps. */
    private static void advance(long millis) throws InterruptedException {
        // One idle of 100 ms per pass, so 4500 ms is 45 passes; a length that is not a multiple of
        // 100 rounds up, so 150 runs 200 ms. The short real sleep lets the off-thread answer
        // arrive between steps.
        for (long step = 0; step < millis; step += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits, the clock standing, until the reward check's answer has been handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 tries of 10 ms, about five seconds of real time, after which the assertion
        // fails if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void skipComesAfterTheRewardTimeAndTheEndCardAfterTheVideoPausingStopsTheCountdown() throws Exception {
        RewardPresenter presenter = start(AdServiceStub.sample(), 15000, null);
        assertEquals(new Pair<>("15s", ""), presenter.getCountDown());
        // With a reward time of 5 s, the state is still PLAYING at 4.5 s; at 5.5 s it is SKIPPABLE
        // and the second text reads Skip.
        advance(4500);
        assertEquals(RewardState.PLAYING, presenter.getState());
        advance(1000);
        assertEquals(RewardState.SKIPPABLE, presenter.getState());
        assertEquals("Skip", presenter.getCountDown().second);

        presenter.execute(new RewardPresenter.PauseCommand());
        String paused = presenter.getCountDown().first;
        // While paused, 3 s of clock leave the first countdown text unchanged.
        advance(3000);
        assertEquals(paused, presenter.getCountDown().first);
        presenter.execute(new RewardPresenter.ResumeCommand());

        // Playing time is now 5.5 + 8.1 = 13.6 s, past 90% of 15 s (13.5 s), so the check has been
        // sent. The extra 4 s then carry play past the 15 s end.
        advance(8100);
        await(() -> calls.contains("reward"));
        advance(4000);
        assertEquals(RewardState.END_CARD, presenter.getState());
        assertEquals(new Pair<>("", "Close"), presenter.getCountDown());
        assertEquals(List.of("reward", "complete", "end card"), calls);
    }

    @Test
    public void theRewardIsCheckedOnceAt90PercentAndAVerifiedOneIsReported() throws Exception {
        RewardPresenter presenter = start(AdServiceStub.sample(), 15000, null);
        advance(12900);
        assertTrue(stub.hits("/reward").isEmpty());
        assertFalse(calls.contains("reward"));
        advance(700);
        await(() -> presenter.getState() == RewardState.REWARDED);
        assertEquals(List.of("reward"), calls);
        // A further second of play shows that the check is sent only once.
        advance(1000);
        assertEquals(1, stub.hits("/reward").size());
    }

    @Test
    public void after30SecondsTheRewardModeSetsTheState() throws Exception {
        // For a 40 s video the 90% mark would be 36 s, yet at 30.5 s the ad is already rewarded.
        // reward_mode 0 gives REWARDED and mode 1 gives REWARDED_SKIPPABLE.
        RewardPresenter presenter = start(AdServiceStub.sample(), 40000, null);
        advance(30500);
        assertEquals(RewardState.REWARDED, presenter.getState());
        // The first presenter is paused and its stub closed before start replaces the stub field.
        presenter.execute(new RewardPresenter.PauseCommand());
        stub.close();

        presenter = start(AdServiceStub.sample().replace("\"reward_mode\": 0", "\"reward_mode\": 1"), 40000, null);
        advance(30500);
        assertEquals(RewardState.REWARDED_SKIPPABLE, presenter.getState());
    }

    @Test
    public void aFailedOrInvalidRewardCheckReportsNoReward() throws Exception {
        String document = AdServiceStub.sample();
        RewardPresenter presenter = start(document, 15000, null);
        // The next /reward request gets status 500; 14 s passes the check point, and only error is
        // recorded while the state stays SKIPPABLE.
        stub.failNext("/reward", 500);
        advance(14000);
        await(() -> !calls.isEmpty());
        assertEquals(List.of("error"), calls);
        assertEquals(RewardState.SKIPPABLE, presenter.getState());
        presenter.execute(new RewardPresenter.PauseCommand());
        stub.close();
        calls.clear();

        JSONObject root = new JSONObject(document);
        // The ad array sits under the root's first key; with its track_id changed, the check is
        // still sent once, but neither reward nor error is recorded.
        JSONObject ad = root.getJSONArray(root.keys().next()).getJSONObject(0).put("track_id", "unknown-ad");
        presenter = start(document, 15000, new AdInfo(ad));
        advance(14000);
        assertEquals(1, stub.hits("/reward").size());
        assertTrue(calls.isEmpty());
        assertEquals(RewardState.SKIPPABLE, presenter.getState());
    }
}
