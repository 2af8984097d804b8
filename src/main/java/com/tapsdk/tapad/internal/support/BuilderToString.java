package com.tapsdk.tapad.internal.support;

import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class BuilderToString {
    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getVolumeOffIcon() {
        return R.drawable.tapad_reward_volume_off;
    }
}
