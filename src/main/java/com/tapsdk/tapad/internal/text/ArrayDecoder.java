package com.tapsdk.tapad.internal.text;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class ArrayDecoder {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int seed() {
        return -1;
    }
}
