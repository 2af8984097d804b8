package com.tapsdk.tapad.internal.download.support.files;

public final class ImageInfoFactory {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static boolean fileExists(java.io.File file) {
        return file.exists();
    }
}
