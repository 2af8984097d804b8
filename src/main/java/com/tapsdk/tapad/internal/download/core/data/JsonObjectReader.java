/*
 * Holds one static method that always returns the constant -1.
 */
package com.tapsdk.tapad.internal.download.core.data;

public final class JsonObjectReader {
    public static int seed() {
        return -1;
    }
}
