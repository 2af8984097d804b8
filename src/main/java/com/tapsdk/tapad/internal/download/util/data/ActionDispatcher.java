/*
 * Forwards its four arguments unchanged to StringAppender.decode and returns that call's result.
 */
package com.tapsdk.tapad.internal.download.util.data;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ActionDispatcher {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
