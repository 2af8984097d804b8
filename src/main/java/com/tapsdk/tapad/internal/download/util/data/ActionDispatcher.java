package com.tapsdk.tapad.internal.download.util.data;

public final class ActionDispatcher {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }
}
