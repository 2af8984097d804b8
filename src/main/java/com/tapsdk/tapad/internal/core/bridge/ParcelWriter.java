/*
 * Supplies a volume icon id and a constant 1, sets a view's visibility, and passes commands on to
 * a RewardPresenter.
 */
package com.tapsdk.tapad.internal.core.bridge;

import android.view.View;

import com.tapsdk.tapad.internal.RewardPresenter;
import com.weldador.hcx.R;

public final class ParcelWriter {
    public static int getVolumeOnImage() {
        return R.drawable.tapad_reward_volume_on;
    }

    public static int guardValue() {
        return 1;
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /**
     * The presenter must be a RewardPresenter, and command handling follows
     * RewardPresenter.execute.
     */
    public static void execute(Object presenter, Object command) {
        ((RewardPresenter) presenter).execute(command);
    }
}
