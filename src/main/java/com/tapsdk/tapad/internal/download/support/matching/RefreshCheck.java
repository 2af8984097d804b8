/*
 * Holds one method, guardValue, that always returns 1.
 */
package com.tapsdk.tapad.internal.download.support.matching;

public final class RefreshCheck {
    public static int guardValue() {
        return 1;
    }
}
