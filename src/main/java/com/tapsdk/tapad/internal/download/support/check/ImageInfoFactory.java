/*
 * Reports whether a file exists; a null File throws NullPointerException.
 */
package com.tapsdk.tapad.internal.download.support.check;

import java.io.File;

public final class ImageInfoFactory {
    public static boolean exists(File file) {
        return file.exists();
    }
}
