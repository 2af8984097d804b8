/*
 * Holds one static method that always returns the constant 1.
 */
package com.tapsdk.tapad.internal.download.extra.flow;

public final class FlowValues {
    public static int guardValue() {
        return 1;
    }
}
