/*
 * Routes a click on the landscape stub activity to one action, read through a fixed chain: the
 * listener gives the activity, the activity gives its reward presenter, and the presenter gives
 * the state that is compared. The static helpers do each hop by casting an Object, so every call
 * in onClick passes either this listener or the activity it holds. The two skip-mode branches
 * differ only in the skippable state, where mode 0 skips at once and any other mode opens the
 * abort dialog, and in one extra rewarded-skippable state that only non-zero modes handle.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.support.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.core.dispatch.ConfigIntProvider;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Handles clicks for the landscape stub activity by skip mode and then presenter state. A
 * state that matches no branch leaves the click with no effect.
 */
class SkipClickListener implements View.OnClickListener {
    /**
     * The activity whose presenter, bridge and gotoComplete field every click reads or changes;
     * set once in the constructor.
     */
    final Stub_Standard_Landscape_Activity activity;
    /**
     * Source of the skip mode that chooses between the two branch sets in onClick.
     */
    final AdInfo info;

    SkipClickListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Casts to this listener, so unlike getBridge and the other activity helpers it must be given
     * a SkipClickListener.
     */
    public static AdInfo getInfo(Object o) {
        return ((SkipClickListener) o).info;
    }

    /**
     * The argument must be the activity, not this listener, or the cast throws ClassCastException.
     * The same holds for getPresenter, showAbortDialog and setGotoComplete.
     */
    public static RewardBridgeHolder.RewardBridge getBridge(Object o) {
        return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) o);
    }

    public static RewardPresenter getPresenter(Object o) {
        return Stub_Standard_Landscape_Activity.getRewardPresenter((Stub_Standard_Landscape_Activity) o);
    }

    public static void showAbortDialog(Object o) {
        Stub_Standard_Landscape_Activity.callShowAbortRewardDialog((Stub_Standard_Landscape_Activity) o);
    }

    /**
     * Also expects the listener; its result is the argument that getPresenter, getBridge,
     * showAbortDialog and setGotoComplete need.
     */
    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        return ((SkipClickListener) o).activity;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setGotoComplete(Object o, boolean gotoComplete) {
        return ((Stub_Standard_Landscape_Activity) o).gotoComplete = gotoComplete;
    }

    /**
     * Every matched branch ends in return, so one click performs at most one action, and the first
     * matching state decides it.
     */
    @Override
    public void onClick(View v) {
        // 按广告的跳过模式区分各状态下的点击处理
        if (com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher.getSkipMode(getInfo(this)) == 0) {
            // The state is read again for each comparison, and the first match wins.
            if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getRewardedState()) {
                // Rewarded state: the presenter goes to StringAppender.skip and nothing else
                // changes; the non-zero mode does the same.
                StringAppender.skip(getPresenter(getActivity(this)));
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getSkippableState()) {
                // Skippable state in mode 0 skips at once, then sets gotoComplete before the
                // bridge is looked up, so the flag is set whether or not a bridge exists.
                com.tapsdk.tapad.helper.AdInfoHelper.skip(getPresenter(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                RewardBridgeHolder.RewardBridge bridge = getBridge(getActivity(this));
                // The bridge may be null; only onSkippedVideo is skipped then, and gotoComplete
                // stays set.
                if (bridge != null) {
                    DebugLogger.onSkippedVideo(bridge);
                }
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher.getEndCardState()) {
                // End-card state hands the activity to ConfigIntProvider.finish, the same step the
                // other mode takes for this state.
                com.tapsdk.tapad.internal.config.provider.ConfigIntProvider.finish(getActivity(this));
                return;
            }

        } else {
            // Any skip mode other than 0 lands here, including negative values.
            if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getRewardedState()) {
                StringAppender.skip(getPresenter(getActivity(this)));
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getSkippableState()) {
                // Unlike mode 0, the skippable state does not skip here: it only opens the abort
                // dialog and leaves gotoComplete unchanged.
                showAbortDialog(getActivity(this));
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == com.tapsdk.tapad.internal.download.impl.callback.CallbackRegistry.getRewardedSkippableState()) {
                // The rewarded-skippable state gets the same skip, flag and bridge steps that mode
                // 0 gives the skippable state; in mode 0 this state has no branch and the click
                // does nothing.
                com.tapsdk.tapad.helper.AdInfoHelper.skip(getPresenter(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                RewardBridgeHolder.RewardBridge bridge = getBridge(getActivity(this));
                if (bridge != null) {
                    DebugLogger.onSkippedVideo(bridge);
                }
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher.getEndCardState()) {
                com.tapsdk.tapad.internal.config.provider.ConfigIntProvider.finish(getActivity(this));
                return;
            }
        }
    }
}
