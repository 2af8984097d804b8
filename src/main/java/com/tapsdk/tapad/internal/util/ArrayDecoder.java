/*
 * Holds one static method that always returns -1.
 */
package com.tapsdk.tapad.internal.util;

public final class ArrayDecoder {
    public static int getFlag() {
        return -1;
    }
}
