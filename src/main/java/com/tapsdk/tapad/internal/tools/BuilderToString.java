package com.tapsdk.tapad.internal.tools;

import com.weldador.hcx.R;

public final class BuilderToString {
    public static String asString(Object builder) {
        return builder.toString();
    }

    public static int getVolumeOffImage() {
        return R.drawable.tapad_reward_volume_off;
    }

    public static int guardValue() {
        return -1;
    }
}
