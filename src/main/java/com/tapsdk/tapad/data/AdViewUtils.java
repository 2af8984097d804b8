/*
 * Provides a fixed seed and a forwarder to Set.remove.
 */
package com.tapsdk.tapad.data;

import java.util.Set;

public final class AdViewUtils {
    public static int flowSeed() {
        return -1;
    }

    public static boolean remove(Set set, Object value) {
        return set.remove(value);
    }
}
