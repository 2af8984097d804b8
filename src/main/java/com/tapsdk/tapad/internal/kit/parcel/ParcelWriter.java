/*
 * writeLog writes and logs nothing; it only returns what StringAppender.decode gives for the same
 * four arguments.
 */
package com.tapsdk.tapad.internal.kit.parcel;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ParcelWriter {
    public static String writeLog(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
