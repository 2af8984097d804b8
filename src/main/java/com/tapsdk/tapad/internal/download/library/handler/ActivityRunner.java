package com.tapsdk.tapad.internal.download.library.handler;

public final class ActivityRunner {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }
}
