package com.tapsdk.tapad.internal.parts;

public final class PartsGuard {
    public static int guardValue() {
        return -1;
    }
}
