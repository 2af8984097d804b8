/*
 * Holds a single static method that always returns the constant 1.
 */
package com.tapsdk.tapad.internal.download.lib.common;

public final class CallbackRegistry {
    public static int getIndex() {
        return 1;
    }
}
