/*
 * Returns a fixed -1 from getSeed and an AdRequest's rewardName from getString.
 */
package com.tapsdk.tapad.internal.util;

import com.tapsdk.tapad.AdRequest;

public final class BuilderToString {
    public static int getSeed() {
        return -1;
    }

    public static String getString(AdRequest request) {
        return request.rewardName;
    }
}
