package com.tapsdk.tapad.internal.parser.format;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ImageInfoFormatter {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int flowSeed() {
        return 0;
    }
}
