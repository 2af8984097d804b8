package com.tapsdk.tapad.internal.download.listener.registry;

public final class CallbackRegistry {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }
}
