/*
 * Holds one static method that always returns the constant 1.
 */
package com.tapsdk.tapad.internal.download.extra.info;

public final class InfoGuard {
    public static int guardValue() {
        return 1;
    }
}
