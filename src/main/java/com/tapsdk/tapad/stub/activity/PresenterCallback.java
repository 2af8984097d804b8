package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.interaction.prompt.PromptController;

/**
 * Prompt listener that relays both buttons to the activity it holds.
 */
class PresenterCallback implements PromptController.Listener {
    final Stub_Standard_Landscape_Activity activity;

    PresenterCallback(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Expects the activity, not this callback, since it casts to Stub_Standard_Landscape_Activity.
     */
    public static void handleSecondaryAction(Object o) {
        Stub_Standard_Landscape_Activity.dismissPrompt((Stub_Standard_Landscape_Activity) o);
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        return ((PresenterCallback) o).activity;
    }

    @Override
    public void onPrimaryAction() {
        ConfigIntProvider.openLandingPage(getActivity(this));
    }

    @Override
    public void onSecondaryAction() {
        handleSecondaryAction(getActivity(this));
    }
}
