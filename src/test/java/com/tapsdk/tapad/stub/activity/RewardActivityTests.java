/*
 * Shared tests for a reward screen. Concrete subclasses supply the activity class, its banner view
 * id, the screen's own start, its MediaPlayer and the abortRewardUIShowed check. launch() starts
 * the stub with a document, initialises the SDK, registers media info for Robolectric's player,
 * calls start on a host activity with a registered bridge id, and builds the screen from the
 * intent that host started. The bridge records every callback in events, in order. Time moves only
 * through advance() and await(), so the countdown, the skip pill and the end card follow the main
 * looper clock.
 */
package com.tapsdk.tapad.stub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.SdkReset;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The tests of a reward screen, started as the app starts it, against the ad service stand-in. Not a test class
 * itself: StubStandardPortraitActivityTest and StubStandardLandscapeActivityTest run it.
 */
public abstract class RewardActivityTests<A extends Activity> {

    /**
     * Records callbacks in call order. Verify events join every argument except msg, for example
     * "verify true 5 coins 0".
     */
    private final List<String> events = new ArrayList<>();
    private final RewardBridgeHolder.RewardBridge bridge = new RewardBridgeHolder.RewardBridge() {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onVideoComplete() {
            events.add("complete");
        }

        @Override
        public void onSkippedVideo() {
            events.add("skipped");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
            events.add("verify " + rewardVerify + " " + rewardAmount + " " + rewardName + " " + code);
        }
    };
    /**
     * The reward name "coins" and amount 5 come back through onRewardVerify, which is what the
     * first test asserts.
     */
    private final AdRequest request = new AdRequest.Builder().withSpaceId(7).withUserId("user")
            .withRewordName("coins").withRewordAmount(5).build();
    private AdServiceStub stub;
    private final Class<A> type;
    private final int bannerId;
    private ActivityController<A> controller;
    A activity;
    /** How long the player takes to prepare the video, as over a slow network. */
    private int preparing;

    RewardActivityTests(Class<A> type, int bannerId) {
        this.type = type;
        this.bannerId = bannerId;
    }

    /** The screen's own start. */
    abstract void start(Activity host, AdInfo ad, AdRequest request, int bridgeId);

    abstract MediaPlayer player();

    abstract boolean abortRewardUIShowed();

    @After
    public void tearDown() {
        // stub is null when a test failed before starting it, so the check avoids a second failure
        // in tearDown.
        if (stub != null) {
            stub.close();
        }
    }

    /** Inits the SDK, starts the screen through its start with the document's ad and plays up to the prepared video. */
    private void launch(String document) throws Exception {
        stub = AdServiceStub.start(document);
        Application app = RuntimeEnvironment.getApplication();
        SdkReset.init(app);
        AdInfo ad = stub.adInfos().get(0);
        // Robolectric's player needs media info for the data source before it can prepare. The
        // duration is given in milliseconds, so a 30-second video gives 30000 ms. The preparing
        // delay is the time the player takes to report itself prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ad.materialInfo.videoInfo.videoUrl),
                new ShadowMediaPlayer.MediaInfo(ad.materialInfo.videoInfo.duration * 1000, preparing));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen finds the bridge through the id that register returns. This is the same path
        // that an id of -1 fails in the last test.
        start(host, ad, request, RewardBridgeHolder.register(bridge));
        // The screen is built from the exact intent the host started, so it gets the extras that
        // start put there.
        controller = Robolectric.buildActivity(type,
                shadowOf(host).getNextStartedActivity()).setup();
        activity = controller.get();
        // Lets the screen's posted setup and, when preparing is zero, the video's preparation run
        // before the test checks anything.
        advance(100);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the clock in 100 ms steps until the condition holds (the reward check answers from another thread). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Each round sleeps 10 ms of real time for other threads, then advances the clock 100 ms.
        // 300 rounds allow up to 30 s of simulated time.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(10);
            advance(100);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.call());
    }

    private int shown(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private AlertDialog dialog() {
        // Returns the most recently shown dialog in the process, which here is the skip
        // confirmation.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void playsTheVideoCountsDownAndReportsTheVerifiedReward() throws Exception {
        launch(AdServiceStub.sample());
        // Only onAdShow has fired by the time the video is playing.
        assertEquals(List.of("show"), events);
        assertTrue(player().isPlaying());
        assertEquals(View.VISIBLE, shown(R.id.tapad_reward_video));
        assertEquals(View.GONE, shown(R.id.tapad_reward_complete));
        // The starting countdown text is kept so that later checks need only see a change, not a
        // particular format.
        String start = text(R.id.tapad_reward_count_down);
        assertEquals(View.GONE, shown(R.id.tapad_reward_skip_text));

        // After 5.5 s the cover is gone, the countdown has moved, and the skip text and its
        // divider are visible.
        advance(5500);
        assertEquals(View.GONE, shown(R.id.tapad_reward_cover));
        assertFalse(start.equals(text(R.id.tapad_reward_count_down)));
        assertEquals(View.VISIBLE, shown(R.id.tapad_reward_skip_text));
        assertEquals(View.VISIBLE, shown(R.id.tapad_reward_skip_divider));

        // The reward check answers from another thread. Its event carries the request's reward
        // name and amount with code 0, and exactly one /reward call holding the sample ad's track
        // id reaches the stub.
        await(() -> events.contains("verify true 5 coins 0"));
        assertEquals(1, stub.hits("/reward").size());
        assertTrue(stub.hits("/reward").get(0).body.contains("track-0001"));
    }

    @Test
    public void theEndOfTheVideoShowsTheEndCardAndItsPillCloses() throws Exception {
        launch(AdServiceStub.sample());
        // Waits until the end card shows. This is reached only once the video completes within
        // await's simulated time.
        await(() -> activity.findViewById(R.id.tapad_reward_complete).getVisibility() == View.VISIBLE);
        assertTrue(events.contains("complete"));
        assertEquals(View.GONE, shown(bannerId));
        assertEquals(View.GONE, shown(R.id.tapad_reward_volume));
        // When the end card is shown, the banner and the volume icon are hidden and the player is
        // released.
        assertNull(player());

        // On the end card the skip pill closes the screen.
        activity.findViewById(R.id.tapad_reward_skip).performClick();
        assertTrue(activity.isFinishing());
        // close is reported during teardown, so it becomes the last event only after pause, stop
        // and destroy.
        controller.pause().stop().destroy();
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void theVolumeIconUnmutesAndMutes() throws Exception {
        launch(AdServiceStub.sample());
        ImageView volume = activity.findViewById(R.id.tapad_reward_volume);
        // The video starts muted.
        assertEquals(0f, shadowOf(player()).getLeftVolume(), 0f);

        volume.performClick();
        // Unmuting sets the player's volume to 0.09, and the icon switches to the on drawable.
        assertEquals(0.09f, shadowOf(player()).getLeftVolume(), 1e-6f);
        assertEquals(R.drawable.tapad_reward_volume_on, shadowOf(volume.getDrawable()).getCreatedFromResId());

        volume.performClick();
        // Muting again sets the volume back to 0, checked here on the right channel, and restores
        // the off drawable.
        assertEquals(0f, shadowOf(player()).getRightVolume(), 0f);
        assertEquals(R.drawable.tapad_reward_volume_off, shadowOf(volume.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theLifecycleAndATapPauseAndResumeVideoAndCountdown() throws Exception {
        launch(AdServiceStub.sample());
        // An activity pause stops the player, and resume starts it again.
        controller.pause();
        assertFalse(player().isPlaying());
        controller.resume();
        assertTrue(player().isPlaying());

        View video = activity.findViewById(R.id.tapad_reward_video);
        // Tapping the video pauses it and shows the play icon. The countdown then stays frozen
        // across three seconds.
        video.performClick();
        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, shown(R.id.tapad_reward_play));
        String paused = text(R.id.tapad_reward_count_down);
        advance(3000);
        assertEquals(paused, text(R.id.tapad_reward_count_down));
        // Leaving and coming back keeps the user's pause.
        controller.pause().resume();
        assertFalse(player().isPlaying());

        // A second tap resumes the video and hides the play icon, and the countdown starts moving
        // again.
        video.performClick();
        assertTrue(player().isPlaying());
        assertEquals(View.GONE, shown(R.id.tapad_reward_play));
        advance(2000);
        assertFalse(paused.equals(text(R.id.tapad_reward_count_down)));
    }

    @Test
    public void aVideoPreparedWhileTheScreenIsAwayWaitsForItsReturn() throws Exception {
        // Preparation takes one second, so it finishes while the screen is paused. Playback and
        // the countdown still wait for resume.
        preparing = 1000;
        launch(AdServiceStub.sample());
        controller.pause();
        String paused = text(R.id.tapad_reward_count_down);
        advance(3000);
        assertFalse(player().isPlaying());
        assertEquals(paused, text(R.id.tapad_reward_count_down));
        controller.resume();
        assertTrue(player().isPlaying());
    }

    @Test
    public void skippingInSkipMode0ShowsTheEndCardAndReportsTheSkip() throws Exception {
        launch(AdServiceStub.sample());
        // 5.5 s is past the point where the skip pill appears, as the first test shows.
        advance(5500);
        activity.findViewById(R.id.tapad_reward_skip).performClick();
        assertEquals(View.VISIBLE, shown(R.id.tapad_reward_complete));
        // In skip mode 0 the skip needs no confirmation: the end card shows and only
        // onSkippedVideo follows onAdShow.
        assertEquals(List.of("show", "skipped"), events);
        // gotoComplete keeps the video from coming back with the lifecycle.
        controller.pause().resume();
        assertNull(player());
    }

    @Test
    public void skippingInOtherModesAsksFirstContinueOrCancelResumesLeaveCloses() throws Exception {
        // Depends on the sample document containing this exact text. If it does not, the replace
        // changes nothing and the screen stays in skip mode 0.
        launch(AdServiceStub.sample().replace("\"skip_mode\": 0", "\"skip_mode\": 1"));
        advance(5500);
        View pill = activity.findViewById(R.id.tapad_reward_skip);
        pill.performClick();
        // A short advance lets the confirmation dialog show. While it is open the video is paused.
        advance(10);
        assertTrue(dialog().isShowing());
        assertFalse(player().isPlaying());

        // The negative button continues watching, and the video resumes.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(10);
        assertTrue(player().isPlaying());

        pill.performClick();
        advance(10);
        // Cancelling the dialog also resumes the video without showing the abortRewardUIShowed UI.
        dialog().cancel();
        advance(10);
        assertFalse(abortRewardUIShowed());
        assertTrue(player().isPlaying());

        pill.performClick();
        advance(10);
        // The positive button leaves the screen without reporting a skip.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(10);
        assertTrue(activity.isFinishing());
        assertFalse(events.contains("skipped"));
    }

    @Test
    public void missingExtrasOrAnUnknownBridgeFinishWithoutShowing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device, an activity that finishes in onCreate goes on to onDestroy only.
        Activity bare = Robolectric.buildActivity(type,
                new Intent(app, type)).create().destroy().get();
        assertTrue(bare.isFinishing());

        stub = AdServiceStub.start(AdServiceStub.sample());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bridge id of -1 is never returned by register, so the screen finds no bridge.
        start(host, stub.adInfos().get(0), request, -1);
        Activity unknown = Robolectric.buildActivity(type,
                shadowOf(host).getNextStartedActivity()).create().destroy().get();
        assertTrue(unknown.isFinishing());
        // Neither start showed anything, so not even onAdShow reached the bridge.
        assertTrue(events.isEmpty());
    }
}
