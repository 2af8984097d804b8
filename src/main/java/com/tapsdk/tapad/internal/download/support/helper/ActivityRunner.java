package com.tapsdk.tapad.internal.download.support.helper;

public final class ActivityRunner {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
