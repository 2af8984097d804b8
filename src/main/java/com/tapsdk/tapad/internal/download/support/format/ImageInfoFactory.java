package com.tapsdk.tapad.internal.download.support.format;

public final class ImageInfoFactory {
    public static int getVolumeImageId() {
        return com.weldador.hcx.R.id.tapad_reward_volume;
    }
}
