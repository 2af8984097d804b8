package com.tapsdk.tapad.internal.parser.format;

public final class ImageInfoFormatter {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int flowSeed() {
        return 0;
    }
}
