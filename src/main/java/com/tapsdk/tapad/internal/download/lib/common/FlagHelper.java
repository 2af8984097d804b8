/*
 * Holds a single static method, getFlag, that always returns 1.
 */
package com.tapsdk.tapad.internal.download.lib.common;

public final class FlagHelper {
    public static int getFlag() {
        return 1;
    }
}
