/*
 * Supplies a constant: sequenceValue always returns one.
 */
package com.tapsdk.tapad.internal.download.utils.callbacks;

public final class CallbackRegistry {
    public static int sequenceValue() {
        return 1;
    }
}
