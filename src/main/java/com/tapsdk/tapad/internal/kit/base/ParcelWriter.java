package com.tapsdk.tapad.internal.kit.base;

public final class ParcelWriter {
    public static int portraitSplashLayoutId() {
        return com.weldador.hcx.R.layout.tapad_view_portrait_splash;
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void dispatch(Object presenter, Object command) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).execute(command);
    }

    public static int getVolumeOnIcon() {
        return com.weldador.hcx.R.drawable.tapad_reward_volume_on;
    }
}
