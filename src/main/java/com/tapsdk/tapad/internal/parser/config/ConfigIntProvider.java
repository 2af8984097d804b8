package com.tapsdk.tapad.internal.parser.config;

public final class ConfigIntProvider {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static void logText(String text) {
        com.tapsdk.tapad.internal.utils.TapADLogger.e(text);
    }

    public static boolean contains(java.util.Set set, Object value) {
        return set.contains(value);
    }
}
