package com.tapsdk.tapad.internal.parser.config;

import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.StringAppender;
import java.util.Set;

public final class ConfigIntProvider {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void logText(String text) {
        TapADLogger.e(text);
    }

    public static boolean contains(Set set, Object value) {
        return set.contains(value);
    }
}
