/*
 * Returns the view id R.id.tapad_reward_volume.
 */
package com.tapsdk.tapad.internal.download.support.format;

import com.weldador.hcx.R;

public final class ImageInfoFactory {
    public static int getVolumeImageId() {
        return R.id.tapad_reward_volume;
    }
}
