package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.impl.text.StringDecoder;
import com.tapsdk.tapad.internal.download.impl.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Click handler for the close control, bound to the activity and ad info it was built with.
 */
class CloseClickListener implements View.OnClickListener {
    final Stub_Standard_Portrait_Activity activity;
    final AdInfo info;

    CloseClickListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Writes gotoComplete and returns the written value only when readFlag() is non-negative;
     * otherwise nothing is written and false is returned.
     */
    public static boolean setGotoComplete(Object obj, boolean z) {
        if (ParcelIntReader.readFlag() >= 0) {
            return ((Stub_Standard_Portrait_Activity) obj).gotoComplete = z;
        }
        return false;
    }

    /**
     * This and the other accessors below return null when their guard fails, and onClick passes
     * the result on unchecked.
     */
    public static RewardBridgeHolder.RewardBridge getRewardBridge(Object obj) {
        if (StringAppender.readIndex() < 0) {
            return Stub_Standard_Portrait_Activity.getRewardBridge((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    public static AdInfo getAdInfo(Object obj) {
        if (ParcelIntWriter.readOffset() >= 0) {
            return ((CloseClickListener) obj).info;
        }
        return null;
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (DebugLogger.readLimit() < 0) {
            return ((CloseClickListener) obj).activity;
        }
        return null;
    }

    /**
     * Shows the abort dialog only when readCount() is zero or less; otherwise the call does
     * nothing.
     */
    public static void invokeActivityAction(Object obj) {
        if (StringDecoder.readCount() <= 0) {
            Stub_Standard_Portrait_Activity.callShowAbortRewardDialog((Stub_Standard_Portrait_Activity) obj);
        }
    }

    public static RewardPresenter getPresenter(Object obj) {
        if (ConfigIntProvider.readSize() > 0) {
            return Stub_Standard_Portrait_Activity.getRewardPresenter((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    // Acts on the presenter's reward state; the ad status decides which states record a click
    @Override
    public void onClick(View view) {
        // The status is read once, but the reward state is read again before each comparison, so
        // each test sees the current state.
        int status = ActionDispatcher.checkStatus(getAdInfo(this));

        RewardPresenter.RewardState state = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState readyState = StateDispatcher.getReadyState();
        // The ready state is handled before the status matters, so it behaves the same for every
        // status.
        if (state == readyState) {
            StringAppender.appendPresenter(getPresenter(getActivity(this)));
            return;
        }

        RewardPresenter.RewardState state1 = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState pendingState = StateDispatcher.getPendingState();

        // With status 0 a pending state records the click; with any other status pending shows
        // the abort dialog and idle records the click instead.
        if (status == 0) {
            if (state1 == pendingState) {
                AdInfoHelper.recordClick(getPresenter(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                RewardBridgeHolder.RewardBridge bridge = getRewardBridge(getActivity(this));
                // The bridge is fetched a second time for logging, and this null check covers only
                // the first fetch.
                if (bridge != null) {
                    DebugLogger.logBridge(getRewardBridge(getActivity(this)));
                }
                return;
            }

            RewardPresenter.RewardState rewardState = StateDispatcher.stateOf(getPresenter(getActivity(this)));
            RewardPresenter.RewardState completeState = ActionDispatcher.getCompleteState();
            // The complete state notifies the activity under every status.
            if (rewardState == completeState) {
                ConfigIntProvider.notifyActivity(getActivity(this));
            }
            return;
        }

        if (state1 == pendingState) {
            invokeActivityAction(getActivity(this));
            return;
        }

        RewardPresenter.RewardState state3 = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState idleState = CallbackRegistry.getIdleState();
        if (state3 == idleState) {
            AdInfoHelper.recordClick(getPresenter(getActivity(this)));
            setGotoComplete(getActivity(this), true);
            RewardBridgeHolder.RewardBridge rewardBridge = getRewardBridge(getActivity(this));
            if (rewardBridge != null) {
                DebugLogger.logBridge(getRewardBridge(getActivity(this)));
            }
            return;
        }

        RewardPresenter.RewardState rewardState1 = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState completeState1 = ActionDispatcher.getCompleteState();
        if (rewardState1 == completeState1) {
            ConfigIntProvider.notifyActivity(getActivity(this));
        }
    }
}
