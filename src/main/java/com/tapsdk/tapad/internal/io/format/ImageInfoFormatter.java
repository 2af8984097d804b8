/*
 * Supplies a constant seed: getSeed always returns minus one.
 */
package com.tapsdk.tapad.internal.io.format;

public final class ImageInfoFormatter {
    public static int getSeed() {
        return -1;
    }
}
