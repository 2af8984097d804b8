package com.tapsdk.tapad.info;

/**
 * Provides a fixed limit of 1 and an empty ad id.
 */
public final class AdInfoHelper {
    public static int getLimit() {
        return 1;
    }

    public static String getAdId() {
        return "";
    }
}
