/*
 * Holds one static method that always returns the constant -1.
 */
package com.tapsdk.tapad.internal.download.core.cause;

public final class CauseGuard {
    public static int guardValue() {
        return -1;
    }
}
