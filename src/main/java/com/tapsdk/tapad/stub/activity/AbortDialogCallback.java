/*
 * Relays the two buttons of a PromptController prompt to a landscape stub activity that is fixed
 * at construction. The primary button finishes the activity through ConfigIntProvider.finish, and
 * the secondary button hands it to the activity's abort-reward dismiss handler.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.interaction.prompt.PromptController;
import com.tapsdk.tapad.internal.core.dispatch.ConfigIntProvider;

/**
 * Prompt listener that relays both buttons to the activity it holds.
 */
class AbortDialogCallback implements PromptController.Listener {
    final Stub_Standard_Landscape_Activity activity;

    AbortDialogCallback(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Expects the activity, not this callback, since it casts to Stub_Standard_Landscape_Activity.
     */
    public static void handleSecondaryAction(Object o) {
        Stub_Standard_Landscape_Activity.callOnAbortRewardDialogDismiss((Stub_Standard_Landscape_Activity) o);
    }

    /**
     * Casts its argument to AbortDialogCallback, so unlike handleSecondaryAction it takes the
     * callback itself.
     */
    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        return ((AbortDialogCallback) o).activity;
    }

    @Override
    public void onPrimaryAction() {
        com.tapsdk.tapad.internal.config.provider.ConfigIntProvider.finish(getActivity(this));
    }

    @Override
    public void onSecondaryAction() {
        handleSecondaryAction(getActivity(this));
    }
}
