package com.tapsdk.tapad.internal.download.support.check;

public final class ImageInfoFactory {
    public static boolean isAllowed(java.io.File file) {
        return file.exists();
    }
}
