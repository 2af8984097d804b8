/*
 * Holds one static method that always returns the constant 0.
 */
package com.tapsdk.tapad.internal.download.impl.text;

public final class StringDecoder {
    public static int readCount() {
        return 0;
    }
}
