package com.tapsdk.tapad.helpers;

/**
 * Provides a fixed helper flag of 0.
 */
public final class AdInfoHelper {
    public static int getHelperFlag() {
        return 0;
    }
}
