/*
 * Drives the reward video's countdown as a CountDownTimer bound to one RewardPresenter, whose
 * fields every step reads and writes. Each tick stores the time left and derives the elapsed time
 * from it. When that time reaches a checkpoint in the presenter's key set while no reward has been
 * shown, it reports a tracking event. At 90% of the duration it makes one reward request through
 * RewardLoader, delivering the result or error back to the presenter. It also marks the video
 * finished, resets the reward state after 30 s, updates the listener and posts a what-1 message
 * while paused near the end. onFinish marks the video finished if needed, reports the elapsed time
 * when no reward was shown, and hands the presenter to AdInfoHelper.onCountdownFinished.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.data.AdInfoHelper;
import com.tapsdk.tapad.data.AdViewUtils;
import com.tapsdk.tapad.data.RewardLoader;
import com.tapsdk.tapad.internal.common.ArrayDecoder;
import com.tapsdk.tapad.internal.common.BuilderToString;
import com.tapsdk.tapad.internal.common.ClickTracker;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.callback.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.callback.FlagHelper;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.dispatch.JsonObjectReader;
import com.tapsdk.tapad.internal.download.support.image.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.runner.ActivityRunner;
import com.tapsdk.tapad.internal.download.support.runner.StringDecoder;
import com.tapsdk.tapad.internal.parser.AdInfoParser;
import com.tapsdk.tapad.internal.parser.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.parser.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parser.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.serial.ParcelIntReader;
import com.tapsdk.tapad.internal.serial.ParcelIntWriter;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.StringAppender;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Set;

/**
 * Countdown of the reward video: reports checkpoints, requests the reward and updates the state.
 * The static accessors only act when their flow seed check passes; otherwise they return a default value.
 */
class RewardStateTimer extends CountDownTimer {

    /**
     * Map keys and one value are decoded from slices of this array, each call passing its own
     * number. The slices start at offsets 0, 8, 19, 20 and 28, with lengths 8, 11, 1, 8 and 11.
     * The last slice ends at the array's 39th entry.
     */
    private static final short[] encodedKeys = {2991, 3006, 3001, 2986, 3007, 2978, 2980, 2981, 256, 282, 310, 271,
            256, 263, 256, 282, 257, 268, 269, 1599, 1572, 1589, 1586, 1569, 1588, 1577, 1583, 1582, 1902, 1908, 1880,
            1889, 1902, 1897, 1902, 1908, 1903, 1890, 1891};

    /**
     * This is the shared target of every accessor below. The reward Consumers reach it through
     * this field directly rather than through getPresenter.
     */
    final RewardPresenter presenter;

    RewardStateTimer(RewardPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    /**
     * millisUntilFinished is the time left. It is stored first because the elapsed time below is
     * derived from the stored value.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        setRemainingMillis(getPresenter(this), millisUntilFinished);
        long elapsed = 1000L + (getTotalMillis(getPresenter(this)) - getRemainingMillis(getPresenter(this)));
        // Floors elapsed to whole seconds, so 6500 becomes 6000, and that value is looked up among
        // the boxed checkpoint values in the presenter's key set.
        long checkpoint = 1000L * (elapsed / 1000L);
        // A second that is not in the set skips the whole report block.
        boolean pending = ConfigIntProvider.contains(getKeySet(getPresenter(this)), AdInfoUtils.box(checkpoint));
        if (pending && !isRewardShown(getPresenter(this))) {
            // Removing the checkpoint before reporting means each one is reported at most once,
            // even when two ticks floor to the same second.
            AdViewUtils.remove(getKeySet(getPresenter(this)), AdInfoUtils.box(checkpoint));
            HashMap map = new HashMap<>();
            RewardPresenter presenter = getPresenter(this);
            // This is the distance between the elapsed time and the ad's reward time times 1000.
            // Example: reward time 15 and elapsed 15200 gives 200, which is under 500, so the flag
            // is set.
            long offset = WebViewHelper.abs(elapsed
                    - WebViewHelper.unbox(CallbackRegistry.getRewardTime(AdInfoParser.getRewardInfo(getAdInfo(presenter))))
                    * 1000);
            // isRewardShown reads this flag, so once it is set no later checkpoint is
            // reported.
            setRewardShown(presenter, offset < 500L);
            // The first map value is the ad key followed by the checkpoint in ms, for example the
            // key then 6000.
            StringBuilder builder = new StringBuilder();
            String prefix = AdInfoHelper.getAdKey();
            StringAppender.append(builder, prefix);
            ActionDispatcher.appendLong(builder, checkpoint);
            String time = BuilderToString.asString(builder);
            // The key for the checkpoint time comes from the slice at offsets 20 to 27.
            AdInfoHelper.putEntry(map, StringDecoder.decode(getEncodedKeys(), 20, 8, 1600), time);
            StringBuilder grantedBuilder = new StringBuilder();
            StringAppender.append(grantedBuilder, prefix);
            // This block only runs while the flag is clear, so this entry is 1 exactly when this
            // checkpoint fell within 500 ms of the reward time, and 0 otherwise.
            ParcelIntReader.appendInt(grantedBuilder, isRewardShown(getPresenter(this)) ? 1 : 0);
            String granted = BuilderToString.asString(grantedBuilder);
            // The key for the flag entry comes from the slice at offsets 28 to 38.
            AdInfoHelper.putEntry(map, ArrayStringHelper.decode(getEncodedKeys(), 28, 11, 1799), granted);
            // Both entries are sent to the tracker under the ad's track id.
            BuilderToString.report(ParcelIntWriter.getTracker(), CallbackRegistry.getTrackId(getAdInfo(getPresenter(this))),
                    map);
        }

        // the reward is requested once 90% of the video has been played
        long rewardThreshold = (int) (BuilderToString.getDuration(getAdInfo(getPresenter(this))) * 0.9F * 1000.0F);
        // Duration is in seconds. Example: 30 seconds gives 27000 ms, and the int cast truncates
        // any fraction. isRewardRequested reads the requesting flag set next, so the request is
        // made once.
        if (elapsed >= rewardThreshold && !isRewardRequested(getPresenter(this))) {
            // Setting the flag before subscribing stops later ticks from starting a second request
            // while the first is still in flight.
            setRewardRequested(getPresenter(this), true);
            // RewardLoader.load receives the presenter's AdRequest, AdInfo and TapAdConfig. The
            // Observable is subscribed on a new thread, and its result or error is observed on the
            // Android main thread.
            subscribe(observeOn(subscribeOn(requestReward(getRewardLoader(getPresenter(this)),
                    getAdRequest(getPresenter(this)), getAdInfo(getPresenter(this)), getConfig(getPresenter(this))),
                    newThreadScheduler()), mainThreadScheduler()),
                    new Consumer<RewardResult>() {
                        @Override
                        public void accept(RewardResult result) throws Exception {
                            // The result reaches the presenter only when this flow seed value is
                            // negative.
                            int flowCode = JsonObjectReader.flowSeed();
                            if (flowCode < 0) {
                                onReward(result);
                            }
                        }

                        void onReward(RewardResult result) {
                            presenter.onRewardResult(result);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            int flowCode = ApkInfoSerializer.flowSeed();
                            // Errors reach the presenter only when this flow seed value is
                            // positive.
                            if (flowCode > 0) {
                                onError(throwable);
                            }
                        }

                        void onError(Throwable throwable) {
                            presenter.onRewardError(throwable);
                        }
                    });
        }

        // The same duration in seconds that the 90% threshold used is read again here.
        long duration = BuilderToString.getDuration(getAdInfo(getPresenter(this)));
        // Example: a duration of 30 seconds passes this check once elapsed reaches 30000 ms.
        if (elapsed >= 1000L * duration) {
            RewardPresenter.RewardState state = getState(getPresenter(this));
            RewardPresenter.RewardState rewardedState = DebugLogger.getRewardedState();
            // Only the rewarded state finishes the video here. The finished flag is shared with
            // onFinish, so the listener hears of the finish once across both paths.
            if (state == rewardedState && !isFinished(getPresenter(this))) {
                setFinished(getPresenter(this), true);
                PermissionDialogs.notifyFinished(getListener(getPresenter(this)));
            }
        }

        // From 30 s of elapsed time on, every tick sets the state again, not only the first tick
        // past the mark.
        if (elapsed >= 30000L) {
            int mode = ActionDispatcher.getRewardMode(getAdInfo(getPresenter(this)));
            RewardPresenter presenter;
            RewardPresenter.RewardState state;
            // Reward mode 0 picks the rewarded state from StateDispatcher; any other mode picks
            // the skippable state from CallbackRegistry.
            if (mode == 0) {
                presenter = getPresenter(this);
                state = StateDispatcher.getRewardedState();
            } else {
                presenter = getPresenter(this);
                state = CallbackRegistry.getRewardedSkippableState();
            }
            setState(presenter, state);
        }

        // The listener gets the raw millisUntilFinished, not the value stored in the presenter.
        ImageInfoFactory.updateRewardCountdown(getListener(getPresenter(this)), millisUntilFinished);
        // Within the last two seconds, while paused is set, every tick clears it and queues
        // another what-1 message one second out.
        if (millisUntilFinished <= 2000L && isPaused(getPresenter(this))) {
            // Clearing paused before posting means a later tick posts again only if paused has
            // been set once more.
            setPaused(getPresenter(this), false);
            Message message = ParcelWriter.obtainMessage();
            // what 1 is the reward-countdown branch of RewardHandler, which lowers remainingMillis
            // by one second.
            message.what = 1;
            PermissionDialogs.sendDelayed(getHandler(getPresenter(this)), message, 1000L);
        }
    }

    public static Scheduler newThreadScheduler() {
        int flowCode = ParcelWriter.flowSeed();
        if (flowCode >= 0) {
            return Schedulers.newThread();
        }
        return null;
    }

    public static long getTotalMillis(Object presenter) {
        int flowCode = ArrayDecoder.flowSeed();
        if (flowCode < 0) {
            return RewardPresenter.getTotalMillis((RewardPresenter) presenter);
        }
        return 0L;
    }

    /**
     * Returns the value written, as the assignment expression does, or false when the check fails.
     */
    public static boolean setPaused(Object presenter, boolean value) {
        int flowCode = ActivityRunner.flowSeed();
        if (flowCode > 0) {
            return ((RewardPresenter) presenter).paused = value;
        }
        return false;
    }

    public static Observable observeOn(Object observable, Object scheduler) {
        int flowCode = BooleanJsonReader.flowSeed();
        if (flowCode > 0) {
            return ((Observable) observable).observeOn((Scheduler) scheduler);
        }
        return null;
    }

    public static AdRequest getAdRequest(Object presenter) {
        int flowCode = ParcelIntWriter.flowSeed();
        if (flowCode >= 0) {
            return RewardPresenter.getAdRequest((RewardPresenter) presenter);
        }
        return null;
    }

    public static boolean isRewardRequested(Object presenter) {
        int flowCode = StringAppender.flowSeed();
        if (flowCode <= 0) {
            return RewardPresenter.isRewardRequested((RewardPresenter) presenter);
        }
        return false;
    }

    public static boolean isPaused(Object presenter) {
        int flowCode = StringAppender.flowSeed();
        if (flowCode < 0) {
            return RewardPresenter.isPaused((RewardPresenter) presenter);
        }
        return false;
    }

    public static TapAdConfig getConfig(Object presenter) {
        int flowCode = StringAppender.flowSeed();
        if (flowCode <= 0) {
            return RewardPresenter.getConfig((RewardPresenter) presenter);
        }
        return null;
    }

    /**
     * Casts state to RewardState and returns what was stored, or null when the check fails.
     */
    public static RewardPresenter.RewardState setState(Object presenter, Object state) {
        int flowCode = FlagHelper.flowSeed();
        if (flowCode > 0) {
            return ((RewardPresenter) presenter).state = (RewardPresenter.RewardState) state;
        }
        return null;
    }

    public static RewardPresenter.RewardState getState(Object presenter) {
        int flowCode = BuilderToString.flowSeed();
        if (flowCode <= 0) {
            return RewardPresenter.getState((RewardPresenter) presenter);
        }
        return null;
    }

    public static Observable subscribeOn(Object observable, Object scheduler) {
        int flowCode = ArrayDecoder.flowSeed();
        if (flowCode < 0) {
            return ((Observable) observable).subscribeOn((Scheduler) scheduler);
        }
        return null;
    }

    public static boolean setFinished(Object presenter, boolean value) {
        int flowCode = ParcelIntWriter.flowSeed();
        if (flowCode >= 0) {
            return ((RewardPresenter) presenter).finished = value;
        }
        return false;
    }

    public static RewardLoader getRewardLoader(Object presenter) {
        int flowCode = ImageInfoFormatter.flowSeed();
        if (flowCode <= 0) {
            return RewardPresenter.getRewardLoader((RewardPresenter) presenter);
        }
        return null;
    }

    public static Scheduler mainThreadScheduler() {
        int flowCode = CallbackRegistry.flowSeed();
        if (flowCode >= 0) {
            return AndroidSchedulers.mainThread();
        }
        return null;
    }

    /**
     * Subscribes with the two Consumers cast as given and returns the resulting Disposable.
     */
    public static Disposable subscribe(Object observable, Object onNext, Object onError) {
        int flowCode = StringAppender.flowSeed();
        if (flowCode <= 0) {
            return ((Observable) observable).subscribe((Consumer) onNext, (Consumer) onError);
        }
        return null;
    }

    public static Handler getHandler(Object presenter) {
        int flowCode = ActionDispatcher.flowSeed();
        if (flowCode <= 0) {
            return ((RewardPresenter) presenter).handler;
        }
        return null;
    }

    public static long setRemainingMillis(Object presenter, long value) {
        int flowCode = JsonStringReader.flowSeed();
        if (flowCode < 0) {
            return ((RewardPresenter) presenter).remainingMillis = value;
        }
        return 0L;
    }

    public static AdInfo getAdInfo(Object presenter) {
        int flowCode = StringAppender.flowSeed();
        if (flowCode <= 0) {
            return RewardPresenter.getAdInfo((RewardPresenter) presenter);
        }
        return null;
    }

    public static Set getKeySet(Object presenter) {
        int flowCode = ApkInfoSerializer.flowSeed();
        if (flowCode > 0) {
            return RewardPresenter.getKeySet((RewardPresenter) presenter);
        }
        return null;
    }

    public static boolean isRewardShown(Object presenter) {
        int flowCode = FlagHelper.flowSeed();
        if (flowCode > 0) {
            return RewardPresenter.isRewardShown((RewardPresenter) presenter);
        }
        return false;
    }

    public static boolean setRewardShown(Object presenter, boolean value) {
        int flowCode = AdInfoParser.flowSeed();
        if (flowCode >= 0) {
            return ((RewardPresenter) presenter).rewardShown = value;
        }
        return false;
    }

    /**
     * Passes the request, ad and config straight to RewardLoader.load and returns its Observable.
     */
    public static Observable requestReward(Object loader, Object request, Object adInfo, Object config) {
        int flowCode = BuilderToString.flowSeed();
        if (flowCode <= 0) {
            return ((RewardLoader) loader).load((AdRequest) request, (AdInfo) adInfo, (TapAdConfig) config);
        }
        return null;
    }

    /**
     * When this check fails, every step of a tick receives null as its presenter.
     */
    public static RewardPresenter getPresenter(Object timer) {
        int flowCode = ClickTracker.flowSeed();
        if (flowCode < 0) {
            return ((RewardStateTimer) timer).presenter;
        }
        return null;
    }

    public static long getRemainingMillis(Object presenter) {
        int flowCode = DebugLogger.flowSeed();
        if (flowCode <= 0) {
            return RewardPresenter.getRemainingMillis((RewardPresenter) presenter);
        }
        return 0L;
    }

    /**
     * Returns the static array itself, not a copy.
     */
    public static short[] getEncodedKeys() {
        int flowCode = DebugLogger.flowSeed();
        if (flowCode <= 0) {
            return RewardStateTimer.encodedKeys;
        }
        return null;
    }

    public static boolean isFinished(Object presenter) {
        int flowCode = ApkInfoSerializer.flowSeed();
        if (flowCode > 0) {
            return RewardPresenter.isFinished((RewardPresenter) presenter);
        }
        return false;
    }

    /**
     * Writes the presenter's requesting field and returns the written value.
     */
    public static boolean setRewardRequested(Object presenter, boolean value) {
        int flowCode = StateDispatcher.flowSeed();
        if (flowCode < 0) {
            return ((RewardPresenter) presenter).requesting = value;
        }
        return false;
    }

    public static RewardPresenter.Listener getListener(Object presenter) {
        int flowCode = ActivityRunner.flowSeed();
        if (flowCode > 0) {
            return RewardPresenter.getListener((RewardPresenter) presenter);
        }
        return null;
    }

    @Override
    public void onFinish() {
        // Uses the same finished flag as the duration check in onTick, so the listener's finish
        // notice is not sent twice.
        boolean finished = isFinished(getPresenter(this));
        if (!finished) {
            setFinished(getPresenter(this), true);
            PermissionDialogs.notifyFinished(getListener(getPresenter(this)));
        }
        // The elapsed-time event is reported only when no checkpoint marked the reward as shown.
        boolean rewardGranted = isRewardShown(getPresenter(this));
        if (!rewardGranted) {
            // Uses the last time stored by onTick, not zero, and counts the current second as
            // onTick does. Example: total 30000 and 1000 left gives (30000 - 1000 + 1000) / 1000 =
            // 30, reported as 30000.
            long seconds = (getTotalMillis(getPresenter(this)) - getRemainingMillis(getPresenter(this)) + 1000L)
                    / 1000L;
            HashMap map = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            // Uses the same key prefix as the checkpoint reports in onTick.
            StringAppender.append(builder, AdInfoHelper.getAdKey());
            ActionDispatcher.appendLong(builder, seconds * 1000L);
            String time = BuilderToString.asString(builder);
            // Two entries go into the map: the elapsed time, and one fixed key-value pair
            // decoded from the adjacent slices.
            AdInfoHelper.putEntry(map, ParcelWriter.decode(getEncodedKeys(), 0, 8, 3019), time);
            // The key comes from the slice at offsets 8 to 18 and the value from the one-entry
            // slice at 19, so this pair is the same in every report.
            AdInfoHelper.putEntry(map, PermissionDialogs.decode(getEncodedKeys(), 8, 11, 361),
                    FlagHelper.decodeKeyB(getEncodedKeys(), 19, 1, 1550));
            BuilderToString.report(ParcelIntWriter.getTracker(), CallbackRegistry.getTrackId(getAdInfo(getPresenter(this))),
                    map);
        }
        // Runs whether or not the two steps above did anything, handing the presenter on.
        AdInfoHelper.onCountdownFinished(getPresenter(this));
    }
}
