/*
 * Forwards its four arguments unchanged to StringAppender.decode and returns the result.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ActivityRunner {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
