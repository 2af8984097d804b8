/*
 * Returns two fixed seeds of 1 and passes its four arguments unchanged to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.download.support.runner;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ActivityRunner {
    public static int flowSeed() {
        return 1;
    }

    public static int privacySeed() {
        return 1;
    }

    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
