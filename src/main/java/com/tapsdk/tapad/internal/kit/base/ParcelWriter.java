/*
 * Returns a portrait splash layout id and a volume icon id, sets a view's visibility, and passes a
 * command to a RewardPresenter.
 */
package com.tapsdk.tapad.internal.kit.base;

import android.view.View;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.weldador.hcx.R;

public final class ParcelWriter {
    public static int portraitSplashLayoutId() {
        return R.layout.tapad_view_portrait_splash;
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * The presenter is cast without a check, so any other type throws ClassCastException.
     */
    public static void dispatch(Object presenter, Object command) {
        ((RewardPresenter) presenter).execute(command);
    }

    public static int getVolumeOnIcon() {
        return R.drawable.tapad_reward_volume_on;
    }
}
