/*
 * Supplies a constant: flagValue always returns minus one.
 */
package com.tapsdk.tapad.internal.download.utils.json;

public final class JsonObjectReader {
    public static int flagValue() {
        return -1;
    }
}
