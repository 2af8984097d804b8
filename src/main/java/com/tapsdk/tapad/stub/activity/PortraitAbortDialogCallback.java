/*
 * Relays the primary and secondary buttons of a PromptController prompt to the portrait stub
 * activity it holds. Primary finishes the activity through ConfigIntProvider.finish, and secondary
 * calls the activity's abort-reward dismiss handler. Both buttons go through getActivity, which
 * can give null.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.interaction.prompt.PromptController;
import com.tapsdk.tapad.internal.tracking.ClickTracker;

/**
 * Listener of the abort dialog, bound to the activity it was built with.
 */
class PortraitAbortDialogCallback implements PromptController.Listener {
    final Stub_Standard_Portrait_Activity activity;

    PortraitAbortDialogCallback(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * The dismiss call runs only when readCode() is zero or above, and otherwise the secondary
     * button does nothing. A null argument is cast without error and passed to the handler.
     */
    public static void handleSecondaryAction(Object obj) {
        if (AdInfoHelper.readCode() >= 0) {
            Stub_Standard_Portrait_Activity.callOnAbortRewardDialogDismiss((Stub_Standard_Portrait_Activity) obj);
        }
    }

    /**
     * Returns null unless readMode() is negative, and both callbacks then pass null on.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (ClickTracker.readMode() < 0) {
            return ((PortraitAbortDialogCallback) obj).activity;
        }
        return null;
    }

    @Override
    public void onPrimaryAction() {
        ConfigIntProvider.finish(getActivity(this));
    }

    @Override
    public void onSecondaryAction() {
        handleSecondaryAction(getActivity(this));
    }
}
