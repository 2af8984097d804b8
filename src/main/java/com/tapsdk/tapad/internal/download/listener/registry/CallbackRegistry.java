/*
 * Holds one method that hands its four arguments unchanged to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.download.listener.registry;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class CallbackRegistry {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
