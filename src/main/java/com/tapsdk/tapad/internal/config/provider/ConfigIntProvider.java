/*
 * seed and readSize both always return 1. finish casts its argument to Activity and finishes it.
 * decode forwards its arguments to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.config.provider;

import android.app.Activity;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ConfigIntProvider {
    public static int seed() {
        return 1;
    }

    public static void finish(Object activity) {
        ((Activity) activity).finish();
    }

    public static int readSize() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
