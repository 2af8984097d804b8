/*
 * Holds one method, guardValue, that always returns 0.
 */
package com.tapsdk.tapad.internal.download.support.flags;

public final class ReleaseCheck {
    public static int guardValue() {
        return 0;
    }
}
