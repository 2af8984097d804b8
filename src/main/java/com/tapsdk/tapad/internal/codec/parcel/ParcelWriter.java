/*
 * Forwards all four arguments unchanged to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.codec.parcel;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ParcelWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
