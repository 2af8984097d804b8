package com.tapsdk.tapad.data;

public final class AdViewUtils {
    public static int flowSeed() {
        return -1;
    }

    public static boolean remove(java.util.Set set, Object value) {
        return set.remove(value);
    }
}
