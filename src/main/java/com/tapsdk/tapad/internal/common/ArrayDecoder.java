/*
 * flowSeed always returns the constant -1.
 */
package com.tapsdk.tapad.internal.common;

public final class ArrayDecoder {
    public static int flowSeed() {
        return -1;
    }
}
