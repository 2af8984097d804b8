package com.tapsdk.tapad.internal.core.bridge;

public final class ParcelWriter {
    public static int getVolumeOnImage() {
        return com.weldador.hcx.R.drawable.tapad_reward_volume_on;
    }

    public static int guardValue() {
        return 1;
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static void startPresenter(Object presenter, Object command) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).execute(command);
    }
}
