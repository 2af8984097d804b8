/*
 * Holds one method, guardValue, that always returns 1.
 */
package com.tapsdk.tapad.internal.download.support.toggle;

public final class MediaOpenedCheck {
    public static int guardValue() {
        return 1;
    }
}
