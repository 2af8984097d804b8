/*
 * Reads the extra1 field from an AdRequest; holds no other logic.
 */
package com.tapsdk.tapad.internal.util;

import com.tapsdk.tapad.AdRequest;

public final class ClickTracker {
    public static String getString(AdRequest request) {
        return request.extra1;
    }
}
