/*
 * Supplies a constant: stateValue always returns minus one.
 */
package com.tapsdk.tapad.internal.download.utils.strings;

public final class StringDecoder {
    public static int stateValue() {
        return -1;
    }
}
