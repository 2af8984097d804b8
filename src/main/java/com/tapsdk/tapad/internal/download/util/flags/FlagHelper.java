/*
 * Supplies a constant flag: getFlag always returns zero.
 */
package com.tapsdk.tapad.internal.download.util.flags;

public final class FlagHelper {
    public static int getFlag() {
        return 0;
    }
}
