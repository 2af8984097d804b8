package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardCallbacks;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.impl.callback.CallbackRegistry;
import com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Handles clicks for the landscape stub activity by interaction type and then presenter state. A
 * state that matches no branch leaves the click with no effect.
 */
class AdClickListener implements View.OnClickListener {
    final Stub_Standard_Landscape_Activity activity;
    final AdInfo info;

    AdClickListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static AdInfo getInfo(Object o) {
        return ((AdClickListener) o).info;
    }

    /**
     * The argument must be the activity, not this listener, or the cast throws ClassCastException.
     * The same holds for getPresenter, closeActivity and setGotoComplete.
     */
    public static RewardCallbacks.RewardBridge getBridge(Object o) {
        return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) o);
    }

    public static RewardPresenter getPresenter(Object o) {
        return Stub_Standard_Landscape_Activity.getRewardPresenter((Stub_Standard_Landscape_Activity) o);
    }

    public static void closeActivity(Object o) {
        Stub_Standard_Landscape_Activity.finishPage((Stub_Standard_Landscape_Activity) o);
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        return ((AdClickListener) o).activity;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setGotoComplete(Object o, boolean z) {
        return ((Stub_Standard_Landscape_Activity) o).gotoComplete = z;
    }

    @Override
    public void onClick(View v) {
        // 按广告的交互类型区分各状态下的点击处理
        if (ActionDispatcher.getInteractionType(getInfo(this)) == 0) {
            // The state is read again for each comparison, and the first match wins.
            if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getPlayingState()) {
                StringAppender.skip(getPresenter(getActivity(this)));
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getCompleteState()) {
                AdInfoHelper.handleClick(getPresenter(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                RewardCallbacks.RewardBridge m = getBridge(getActivity(this));
                // The bridge may be null; only dispatchClick is skipped then, and gotoComplete
                // stays set.
                if (m != null) {
                    DebugLogger.dispatchClick(m);
                }
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == ActionDispatcher.getFinishedState()) {
                ConfigIntProvider.openLandingPage(getActivity(this));
                return;
            }

        } else {
            if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getPlayingState()) {
                StringAppender.skip(getPresenter(getActivity(this)));
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getCompleteState()) {
                closeActivity(getActivity(this));
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == CallbackRegistry.getEndCardState()) {
                AdInfoHelper.handleClick(getPresenter(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                RewardCallbacks.RewardBridge m = getBridge(getActivity(this));
                if (m != null) {
                    DebugLogger.dispatchClick(m);
                }
                return;
            } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == ActionDispatcher.getFinishedState()) {
                ConfigIntProvider.openLandingPage(getActivity(this));
                return;
            }
        }
    }
}
