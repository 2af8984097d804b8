package com.tapsdk.tapad.internal.codec.image;

public final class ImageInfoFormatter {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }
}
