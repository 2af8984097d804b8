/*
 * flowSeed always returns the constant -1.
 */
package com.tapsdk.tapad.internal.common;

public final class ClickTracker {
    public static int flowSeed() {
        return -1;
    }
}
