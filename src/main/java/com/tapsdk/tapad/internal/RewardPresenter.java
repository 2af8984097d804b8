/*
 * Drives a reward video's timers and state. execute(ResumeCommand) starts RewardStateTimer from
 * remainingMillis and, while closing is set, RewardCloseTimer from closeRemainingMillis.
 * execute(PauseCommand) cancels both, so the next resume builds fresh timers from the stored
 * values. close() ends the skip wait, skip() and onCountdownFinished() move to END_CARD once and
 * tell the listener, and onRewardResult marks the reward on a valid answer. getCountDown turns
 * state and time into the two pill texts, and the static accessors hand the fields to other code.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.data.RewardLoader;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The reward video's countdown: runs RewardStateTimer over the video's time and RewardCloseTimer
 * over the time until the ad may be skipped, holds the reward state and gives the pill's texts.
 * Timers start with the first ResumeCommand and stop on a PauseCommand.
 */
public class RewardPresenter {

    /** The screen's side; every call comes on the main thread. */
    public interface Listener {
        /** A tick of the reward countdown, milliseconds left. */
        void onSkip(long remainingMillis);

        /** A tick of the countdown until the ad may be skipped. */
        void onClose(long closeRemainingMillis);

        /** The video's time is up. */
        void onComplete();

        /** Show the end card. */
        void onReset();

        /** The reward check verified the reward. */
        void onReport();

        void onError(int code, String message);
    }

    /**
     * PLAYING: the ad may not be skipped yet. SKIPPABLE: it may, the reward is not earned.
     * REWARDED: the reward is earned (30 s in reward mode 0, or verified). REWARDED_SKIPPABLE: 30 s
     * passed in another reward mode. END_CARD: the video is over or skipped.
     */
    public enum RewardState { PLAYING, SKIPPABLE, REWARDED, REWARDED_SKIPPABLE, END_CARD }

    public static final class PauseCommand {
    }

    public static final class ResumeCommand {
    }

    private final Activity activity;
    private final Listener listener;
    private final int totalMillis;
    private final AdRequest adRequest;
    private final AdInfo adInfo;
    private final TapAdConfig config;
    /**
     * Each presenter owns its own loader, reachable through getRewardLoader.
     */
    private final RewardLoader rewardLoader = new RewardLoader();
    /** Elapsed-time checkpoints (ms) reported until the reward time is reached. */
    private final Set<Long> keySet = new HashSet<>();
    /**
     * Bound to the main looper, so whatever it handles runs on the main thread with the listener
     * calls.
     */
    final Handler handler = new RewardHandler(this, Looper.getMainLooper());
    /**
     * Package-private and seeded from totalMillis; resume starts the reward timer from whatever
     * value is stored here.
     */
    long remainingMillis;
    /**
     * Seeded in the constructor and used as the close timer's start on each resume while closing
     * is set.
     */
    long closeRemainingMillis;
    RewardState state = RewardState.PLAYING;
    /** Set while paused; the reward timer clears it. */
    boolean paused;
    /** Set while the countdown until the ad may be skipped still has to run. */
    boolean closing = true;
    /** The video's time is up and the listener was told (once). */
    boolean finished;
    /** The reward time was reached. */
    boolean rewardShown;
    /** The reward check was asked (once). */
    boolean requesting;
    private CountDownTimer timer;
    private CountDownTimer closeTimer;

    public RewardPresenter(Activity activity, Listener listener, int totalMillis, AdRequest adRequest, AdInfo adInfo,
            TapAdConfig config) {
        this.activity = activity;
        this.listener = listener;
        this.totalMillis = totalMillis;
        this.adRequest = adRequest;
        this.adInfo = adInfo;
        this.config = config;
        remainingMillis = totalMillis;
        // The skip wait never outlasts the video. For example, rewardTime 30 with totalMillis
        // 15000 gives min(30000, 15000) = 15000, while rewardTime 5 gives 5000. The 1000L keeps
        // the product in long arithmetic.
        closeRemainingMillis = Math.min(adInfo.rewardTime * 1000L, totalMillis);
        // Adds one checkpoint per whole second up to the reward time. For example, rewardTime 3
        // gives {1000, 2000, 3000}, and a rewardTime of 0 or less leaves the set empty.
        for (long checkpoint = 1000L; checkpoint <= adInfo.rewardTime * 1000L; checkpoint += 1000L) {
            keySet.add(checkpoint);
        }
    }

    /** Takes a PauseCommand or a ResumeCommand. */
    public void execute(Object command) {
        // A pause only acts while the reward timer runs; a pause before the first resume or a
        // second pause does nothing.
        if (command instanceof PauseCommand && timer != null) {
            timer.cancel();
            // Nulling the reference is what lets the next ResumeCommand pass its timer == null
            // check and start again.
            timer = null;
            if (closeTimer != null) {
                closeTimer.cancel();
                closeTimer = null;
            }
            paused = true;
        } else if (command instanceof ResumeCommand && timer == null && state != RewardState.END_CARD) {
            paused = false;
            timer = new RewardStateTimer(this, remainingMillis, 1000L).start();
            // Once close() has cleared closing, resumes no longer start a close timer.
            if (closing) {
                closeTimer = new RewardCloseTimer(this, closeRemainingMillis, 1000L).start();
            }
        }
    }

    /** first: the countdown text, second: the skip or close text; an empty text is hidden. */
    public Pair<String, String> getCountDown() {
        if (state == RewardState.END_CARD) {
            // The empty first text hides the countdown on the end card; only the close text
            // remains.
            return new Pair<>("", activity.getString(R.string.tapad_reward_close));
        }
        // Integer division truncates. For example, 4999 ms shows as 4.
        String countDown = activity.getString(R.string.tapad_reward_countdown, remainingMillis / 1000L);
        // The skip text stays hidden only while PLAYING; every other non-end-card state shows it.
        return new Pair<>(countDown, state == RewardState.PLAYING ? "" : activity.getString(R.string.tapad_reward_skip));
    }

    public Activity getActivity() {
        return activity;
    }

    public RewardState getState() {
        return state;
    }

    /** Ends the countdown early and shows the end card. */
    public void skip() {
        // Cancelling first stops the reward timer from ticking or finishing again after the end
        // card is shown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        onCountdownFinished();
    }

    /** The video's countdown ran out: the end card. */
    public void onCountdownFinished() {
        // Clears the reference whether the timer was cancelled by skip or ran out, and also closes
        // the skip wait.
        timer = null;
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }
        // The guard makes onReset fire once, even if skip and the countdown's end both arrive.
        if (state != RewardState.END_CARD) {
            state = RewardState.END_CARD;
            listener.onReset();
        }
    }

    /** The ad may be skipped from now on. */
    public void close() {
        // Cleared so a later ResumeCommand does not start another close timer.
        closing = false;
        // Drops the reference without a cancel call.
        closeTimer = null;
        // Only PLAYING becomes SKIPPABLE; a state already rewarded or on the end card is kept.
        if (state == RewardState.PLAYING) {
            state = RewardState.SKIPPABLE;
        }
        // A final tick of 0 lets the screen show that the wait is over.
        listener.onClose(0L);
    }

    /** The reward check's answer: a valid one earns the reward and is told to the listener. */
    public void onRewardResult(RewardResult result) {
        // An answer that StringAppender.isValid rejects changes nothing and reaches no listener
        // method.
        if (StringAppender.isValid(result)) {
            // The end card is never turned back into REWARDED, but onReport is still called below.
            if (state != RewardState.END_CARD) {
                state = RewardState.REWARDED;
            }
            listener.onReport();
        }
    }

    public void onRewardError(Throwable throwable) {
        // Always code -1. String.valueOf turns a null message into the text "null".
        listener.onError(-1, String.valueOf(throwable.getMessage()));
    }

    public static Listener getListener(RewardPresenter presenter) {
        return presenter.listener;
    }

    public static boolean isFinished(RewardPresenter presenter) {
        return presenter.finished;
    }

    public static long getRemainingMillis(RewardPresenter presenter) {
        return presenter.remainingMillis;
    }

    public static long getCloseRemainingMillis(RewardPresenter presenter) {
        return presenter.closeRemainingMillis;
    }

    public static long getTotalMillis(RewardPresenter presenter) {
        return presenter.totalMillis;
    }

    public static AdRequest getAdRequest(RewardPresenter presenter) {
        return presenter.adRequest;
    }

    public static boolean isRewardRequested(RewardPresenter presenter) {
        return presenter.requesting;
    }

    public static boolean isPaused(RewardPresenter presenter) {
        return presenter.paused;
    }

    public static TapAdConfig getConfig(RewardPresenter presenter) {
        return presenter.config;
    }

    public static RewardState getState(RewardPresenter presenter) {
        return presenter.state;
    }

    public static RewardLoader getRewardLoader(RewardPresenter presenter) {
        return presenter.rewardLoader;
    }

    public static AdInfo getAdInfo(RewardPresenter presenter) {
        return presenter.adInfo;
    }

    public static Set<Long> getKeySet(RewardPresenter presenter) {
        return presenter.keySet;
    }

    public static boolean isRewardShown(RewardPresenter presenter) {
        return presenter.rewardShown;
    }
}
