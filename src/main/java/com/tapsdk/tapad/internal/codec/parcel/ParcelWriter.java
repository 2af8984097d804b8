package com.tapsdk.tapad.internal.codec.parcel;

public final class ParcelWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }
}
