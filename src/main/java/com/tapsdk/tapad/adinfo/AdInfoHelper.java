/*
 * Provides a slot-id helper that always returns an empty string.
 */
package com.tapsdk.tapad.adinfo;

public final class AdInfoHelper {
    public static String getSlotId() {
        return "";
    }
}
