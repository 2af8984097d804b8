/*
 * Holds one static method that always returns the constant 1.
 */
package com.tapsdk.tapad.internal.download.core.info;

public final class FlagHelper {
    public static int seed() {
        return 1;
    }
}
