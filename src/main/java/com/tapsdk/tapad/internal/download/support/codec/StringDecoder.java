/*
 * Holds one method that passes its arguments unchanged to StringAppender.decode and returns its
 * result.
 */
package com.tapsdk.tapad.internal.download.support.codec;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class StringDecoder {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
