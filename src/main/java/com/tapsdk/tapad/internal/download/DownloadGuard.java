/*
 * Holds one static method that always returns the constant -1.
 */
package com.tapsdk.tapad.internal.download;

public final class DownloadGuard {
    public static int guardValue() {
        return -1;
    }
}
