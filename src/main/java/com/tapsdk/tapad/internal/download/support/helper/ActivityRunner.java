/*
 * Passes decoding unchanged to StringAppender.decode; guardValue and seed both return the constant
 * 1.
 */
package com.tapsdk.tapad.internal.download.support.helper;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ActivityRunner {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
