/*
 * Holds one method, getLevel, which always returns -1.
 */
package com.tapsdk.tapad.internal.download.lib.runner;

public final class StringDecoder {
    public static int getLevel() {
        return -1;
    }
}
