/*
 * Forwards its four arguments unchanged to StringAppender.decode and returns the result.
 */
package com.tapsdk.tapad.internal.download.core.info;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class CallbackRegistry {
    public static String decodeSegment(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
