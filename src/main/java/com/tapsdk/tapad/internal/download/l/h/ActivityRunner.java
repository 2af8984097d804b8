/*
 * Forwards decoding to StringAppender.decode through two identical methods, and returns the
 * constant 1 from readSize, guardValue, code, getCount and decrement.
 */
package com.tapsdk.tapad.internal.download.l.h;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ActivityRunner {
    /**
     * decode and decodeString pass the same arguments through, so they always agree.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int readSize() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    public static int getCount() {
        return 1;
    }

    public static int decrement() {
        return 1;
    }
}
