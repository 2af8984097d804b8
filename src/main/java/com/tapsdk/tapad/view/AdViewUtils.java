/*
 * Forwards table-based string decoding to StringAppender.decode, passing every argument unchanged.
 */
package com.tapsdk.tapad.view;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class AdViewUtils {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
