package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.interaction.prompt.PromptController;
import com.tapsdk.tapad.internal.tracking.ClickTracker;

/**
 * Forwards playback events to the activity it was built with.
 */
class PlayStateCallback implements PromptController.Listener {
    final Stub_Standard_Portrait_Activity activity;

    PlayStateCallback(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    public static void playFinished(Object obj) {
        if (AdInfoHelper.readCode() >= 0) {
            Stub_Standard_Portrait_Activity.callOnAbortRewardDialogDismiss((Stub_Standard_Portrait_Activity) obj);
        }
    }

    /**
     * Returns null unless readMode() is negative, and both callbacks then pass null on.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        if (ClickTracker.readMode() < 0) {
            return ((PlayStateCallback) obj).activity;
        }
        return null;
    }

    @Override
    public void onPrimaryAction() {
        ConfigIntProvider.notifyActivity(getActivity(this));
    }

    @Override
    public void onSecondaryAction() {
        playFinished(getActivity(this));
    }
}
