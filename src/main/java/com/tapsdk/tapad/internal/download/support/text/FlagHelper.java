/*
 * Holds one method that passes its arguments unchanged to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.download.support.text;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class FlagHelper {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
