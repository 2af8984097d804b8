/*
 * Steps the presenter's two countdowns on the given Looper, one second per message. what 1 lowers
 * remainingMillis and what 2 lowers closeRemainingMillis, and then the listener gets the value
 * read back from the presenter. The two timers post these messages to the presenter's handler one
 * second out: RewardStateTimer sends what 1 and RewardCloseTimer sends what 2. Nothing here posts
 * again, so each message gives one step. Other what values only reach the base Handler.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.internal.common.ClickTracker;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.support.image.ImageInfoFactory;
import com.tapsdk.tapad.internal.parser.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

/**
 * Steps the reward countdown (what == 1) and the close countdown (what == 2) down by one second.
 * The static accessors only act when their flow seed check passes; otherwise they return a default value.
 */
class RewardHandler extends Handler {

    final RewardPresenter presenter;

    RewardHandler(RewardPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    public static long setCloseRemainingMillis(Object presenter, long value) {
        int flowCode = ParcelWriter.flowSeed();
        if (flowCode > 0) {
            return ((RewardPresenter) presenter).closeRemainingMillis = value;
        }
        return 0L;
    }

    public static long setRemainingMillis(Object presenter, long value) {
        int flowCode = ClickTracker.flowSeed();
        if (flowCode < 0) {
            return ((RewardPresenter) presenter).remainingMillis = value;
        }
        return 0L;
    }

    public static RewardPresenter.Listener getListener(Object presenter) {
        int flowCode = AdInfoUtils.flowSeed();
        if (flowCode < 0) {
            return RewardPresenter.getListener((RewardPresenter) presenter);
        }
        return null;
    }

    public static RewardPresenter getPresenter(Object handler) {
        int flowCode = ApkInfoSerializer.flowSeed();
        if (flowCode >= 0) {
            return ((RewardHandler) handler).presenter;
        }
        return null;
    }

    public static long getRemainingMillis(Object presenter) {
        int flowCode = PermissionDialogs.flowSeed();
        if (flowCode > 0) {
            return RewardPresenter.getRemainingMillis((RewardPresenter) presenter);
        }
        return 0L;
    }

    public static long getCloseRemainingMillis(Object presenter) {
        int flowCode = ArrayStringHelper.flowSeed();
        if (flowCode < 0) {
            return RewardPresenter.getCloseRemainingMillis((RewardPresenter) presenter);
        }
        return 0L;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        int what = BooleanJsonReader.getWhat(message);
        // This is the fallback result of a step. When the stored time is 1000 ms or less it
        // becomes 100 rather than going to zero or below. Example: 3500 gives 2500, 1000 gives
        // 100, and 0 gives 100.
        long next = 100L;
        if (what == 1) {
            RewardPresenter presenter = getPresenter(this);
            long remaining = getRemainingMillis(presenter);
            if (remaining > 1000L) {
                // The subtraction re-reads the presenter through the accessors instead of reusing
                // remaining.
                next = getRemainingMillis(getPresenter(this)) - 1000L;
            }
            setRemainingMillis(presenter, next);
            // The listener is given the stored value read back. If the flow seed check in
            // setRemainingMillis fails, it sees the old time, not next.
            ImageInfoFactory.updateRewardCountdown(getListener(getPresenter(this)),
                    getRemainingMillis(getPresenter(this)));
            // Returning keeps the what-1 case from also running the close step below.
            return;
        }
        if (what == 2) {
            RewardPresenter presenter = getPresenter(this);
            long remaining = getCloseRemainingMillis(presenter);
            if (remaining > 1000L) {
                next = getCloseRemainingMillis(getPresenter(this)) - 1000L;
            }
            // Same rule as the reward step: above 1000 ms the time drops by 1000, otherwise it is
            // set to 100. Example: 1800 gives 800, then 800 gives 100.
            setCloseRemainingMillis(presenter, next);
            PermissionDialogs.updateCloseCountdown(getListener(getPresenter(this)),
                    getCloseRemainingMillis(getPresenter(this)));
        }
    }
}
