package com.tapsdk.tapad.internal.core.writer;

public final class ParcelWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static String getFilePath(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.installMonitorUrl;
    }
}
