/*
 * Returns two fixed seeds of 1 and passes its four decoding arguments unchanged to
 * StringAppender.decode.
 */
package com.tapsdk.tapad.internal.download.support.callback;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class FlagHelper {
    public static int getSeed() {
        return 1;
    }

    public static int flowSeed() {
        return 1;
    }

    public static String decodeKeyB(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
