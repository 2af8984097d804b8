/*
 * Runs the close countdown of a reward ad as a CountDownTimer bound to one RewardPresenter. Each
 * tick writes the time left into the presenter's closeRemainingMillis and passes it to the
 * listener. Inside the last two seconds, if the presenter is finished, it clears closing and posts
 * a what-2 message one second later to the presenter's handler; what 2 is the close-countdown step
 * in RewardHandler. onFinish hands the presenter to StringAppender.dispatchClose. Every presenter
 * read or write goes through a static accessor gated on a flow seed value.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.data.AdInfoHelper;
import com.tapsdk.tapad.data.AdViewUtils;
import com.tapsdk.tapad.internal.common.BuilderToString;
import com.tapsdk.tapad.internal.parser.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Countdown until the reward ad may be closed.
 * The static accessors only act when their flow seed check passes; otherwise they return a default value.
 */
class RewardCloseTimer extends CountDownTimer {

    /**
     * Read only through getPresenter, so a failed flow seed check there gives null to every later
     * step of a tick.
     */
    final RewardPresenter presenter;

    RewardCloseTimer(RewardPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    public static RewardPresenter getPresenter(Object timer) {
        int flowCode = BuilderToString.flowSeed();
        if (flowCode < 0) {
            return ((RewardCloseTimer) timer).presenter;
        }
        return null;
    }

    /**
     * The assignment expression returns the value just written, so the result equals value when
     * the write happens and false otherwise.
     */
    public static boolean setClosing(Object presenter, boolean value) {
        int flowCode = ApkInfoSerializer.flowSeed();
        if (flowCode >= 0) {
            return ((RewardPresenter) presenter).closing = value;
        }
        return false;
    }

    public static RewardPresenter.Listener getListener(Object presenter) {
        int flowCode = AdViewUtils.flowSeed();
        if (flowCode < 0) {
            return RewardPresenter.getListener((RewardPresenter) presenter);
        }
        return null;
    }

    public static long setCloseRemainingMillis(Object presenter, long value) {
        int flowCode = AdViewUtils.flowSeed();
        if (flowCode < 0) {
            return ((RewardPresenter) presenter).closeRemainingMillis = value;
        }
        return 0L;
    }

    public static boolean isFinished(Object presenter) {
        int flowCode = ArrayStringHelper.flowSeed();
        // Unlike the other checks in this class, zero passes here as well as negative values.
        if (flowCode <= 0) {
            return RewardPresenter.isFinished((RewardPresenter) presenter);
        }
        return false;
    }

    public static Handler getHandler(Object presenter) {
        int flowCode = AdInfoHelper.flowSeed();
        if (flowCode > 0) {
            return ((RewardPresenter) presenter).handler;
        }
        return null;
    }

    @Override
    public void onFinish() {
        StringAppender.dispatchClose(getPresenter(this));
    }

    /**
     * The remaining time is stored before the listener update, so both see the same value.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        setCloseRemainingMillis(getPresenter(this), millisUntilFinished);
        PermissionDialogs.updateCloseCountdown(getListener(getPresenter(this)), millisUntilFinished);
        // Every tick in this window that finds the presenter finished posts its own message, so
        // more than one close step can be queued.
        if (millisUntilFinished <= 2000L) {
            boolean finished = isFinished(getPresenter(this));
            if (finished) {
                setClosing(getPresenter(this), false);
                Message message = ParcelWriter.obtainMessage();
                message.what = 2;
                PermissionDialogs.sendDelayed(getHandler(getPresenter(this)), message, 1000L);
            }
        }
    }
}
