package com.tapsdk.tapad.internal.support;

public final class BuilderToString {
    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getVolumeOffIcon() {
        return com.weldador.hcx.R.drawable.tapad_reward_volume_off;
    }
}
