/*
 * Handles a tap on the portrait activity's skip/close control. It reads the ad's skip mode from
 * the bound AdInfo and the reward presenter's current state, then skips the video, shows the abort
 * dialog or finishes the activity. The static helpers take Object and cast it to the activity or
 * to this listener. Each reaches the activity's members only when an external counter value passes
 * its guard; otherwise it returns null or false, or does nothing. onClick chains them as
 * getPresenter(getActivity(this)), so apart from the skip mode every step fetches the activity and
 * presenter afresh instead of caching them.
 */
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
 * Click handler for the skip/close pill, bound to the activity and ad info it was built with.
 */
class PortraitSkipClickListener implements View.OnClickListener {
    /**
     * Both fields are set once by the constructor, and onClick reaches them only through
     * getActivity and getAdInfo, never directly.
     */
    final Stub_Standard_Portrait_Activity activity;
    final AdInfo info;

    PortraitSkipClickListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Writes gotoComplete and returns the written value only when readFlag() is non-negative;
     * otherwise nothing is written and false is returned.
     */
    public static boolean setGotoComplete(Object obj, boolean gotoComplete) {
        if (ParcelIntReader.readFlag() >= 0) {
            return ((Stub_Standard_Portrait_Activity) obj).gotoComplete = gotoComplete;
        }
        return false;
    }

    /**
     * This and the other accessors below return null when their guard fails, and onClick passes
     * the result on unchecked.
     */
    public static RewardBridgeHolder.RewardBridge getRewardBridge(Object obj) {
        // This guard is inverted relative to getAdInfo: it forwards only for a negative
        // readIndex(), and zero or above yields null.
        if (StringAppender.readIndex() < 0) {
            return Stub_Standard_Portrait_Activity.getRewardBridge((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    public static AdInfo getAdInfo(Object obj) {
        // A readOffset() of zero counts as passing, so only negative values give null.
        if (ParcelIntWriter.readOffset() >= 0) {
            return ((PortraitSkipClickListener) obj).info;
        }
        return null;
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        // This forwards only when readLimit() is negative. Zero or above gives null, and that null
        // then reaches every presenter lookup in onClick.
        if (DebugLogger.readLimit() < 0) {
            return ((PortraitSkipClickListener) obj).activity;
        }
        return null;
    }

    /**
     * Shows the abort dialog only when readCount() is zero or less; otherwise the call does
     * nothing.
     */
    public static void showAbortDialog(Object obj) {
        // A readCount() of exactly zero still shows the dialog.
        if (StringDecoder.readCount() <= 0) {
            Stub_Standard_Portrait_Activity.callShowAbortRewardDialog((Stub_Standard_Portrait_Activity) obj);
        }
    }

    public static RewardPresenter getPresenter(Object obj) {
        // The guard needs readSize() strictly positive; zero gives null, which stateOf and the
        // skip calls then receive.
        if (ConfigIntProvider.readSize() > 0) {
            return Stub_Standard_Portrait_Activity.getRewardPresenter((Stub_Standard_Portrait_Activity) obj);
        }
        return null;
    }

    // Acts on the presenter's reward state; the ad's skip mode decides which states skip
    @Override
    public void onClick(View view) {
        // The skip mode is read once, but the reward state is read again before each comparison, so
        // each test sees the current state.
        int skipMode = ActionDispatcher.getSkipMode(getAdInfo(this));

        RewardPresenter.RewardState state = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState rewardedState = StateDispatcher.getRewardedState();
        // The rewarded state is handled before the skip mode matters, so it behaves the same for
        // every skip mode.
        if (state == rewardedState) {
            StringAppender.skip(getPresenter(getActivity(this)));
            return;
        }

        // This single read serves both skip-mode branches, so the skippable test in mode 0 and in
        // other modes compares the same snapshot.
        RewardPresenter.RewardState state1 = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState skippableState = StateDispatcher.getSkippableState();

        // With skip mode 0 the skippable state skips the video; with any other skip mode skippable
        // shows the abort dialog and rewarded-skippable skips the video instead.
        if (skipMode == 0) {
            if (state1 == skippableState) {
                AdInfoHelper.skip(getPresenter(getActivity(this)));
                // This runs after the presenter skip and only takes effect if readFlag() is
                // non-negative at that moment.
                setGotoComplete(getActivity(this), true);
                RewardBridgeHolder.RewardBridge bridge = getRewardBridge(getActivity(this));
                // The bridge is fetched a second time for logging, and this null check covers only
                // the first fetch.
                if (bridge != null) {
                    DebugLogger.onSkippedVideo(getRewardBridge(getActivity(this)));
                }
                return;
            }

            // Reached in mode 0 when the state is not skippable. Any state other than end card
            // falls through with no effect.
            RewardPresenter.RewardState rewardState = StateDispatcher.stateOf(getPresenter(getActivity(this)));
            RewardPresenter.RewardState endCardState = ActionDispatcher.getEndCardState();
            // The end-card state finishes the activity under every skip mode.
            if (rewardState == endCardState) {
                ConfigIntProvider.finish(getActivity(this));
            }
            return;
        }

        // For a non-zero mode, say skipMode 1 in the skippable state, the user is asked to confirm
        // instead of the video being skipped at once.
        if (state1 == skippableState) {
            showAbortDialog(getActivity(this));
            return;
        }

        // Reached only in non-zero modes. This state skips directly, repeating the steps that mode
        // 0 uses for the skippable state.
        RewardPresenter.RewardState state3 = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState rewardedSkippableState = CallbackRegistry.getRewardedSkippableState();
        if (state3 == rewardedSkippableState) {
            AdInfoHelper.skip(getPresenter(getActivity(this)));
            setGotoComplete(getActivity(this), true);
            RewardBridgeHolder.RewardBridge rewardBridge = getRewardBridge(getActivity(this));
            if (rewardBridge != null) {
                DebugLogger.onSkippedVideo(getRewardBridge(getActivity(this)));
            }
            return;
        }

        // A state that is not rewarded, skippable, rewarded-skippable or end card leaves the click
        // without effect.
        RewardPresenter.RewardState rewardState1 = StateDispatcher.stateOf(getPresenter(getActivity(this)));
        RewardPresenter.RewardState endCardState1 = ActionDispatcher.getEndCardState();
        if (rewardState1 == endCardState1) {
            ConfigIntProvider.finish(getActivity(this));
        }
    }
}
