/*
 * Passes decoding unchanged to StringAppender.decode and reports whether a file exists on disk.
 */
package com.tapsdk.tapad.internal.download.support.files;

import com.tapsdk.tapad.model.entities.StringAppender;
import java.io.File;

public final class ImageInfoFactory {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static boolean fileExists(File file) {
        return file.exists();
    }
}
