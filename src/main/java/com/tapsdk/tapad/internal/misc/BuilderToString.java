/*
 * Holds one constant: guardValue returns -1 on every call.
 */
package com.tapsdk.tapad.internal.misc;

public final class BuilderToString {
    public static int guardValue() {
        return -1;
    }
}
