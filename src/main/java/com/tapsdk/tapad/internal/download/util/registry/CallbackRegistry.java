/*
 * Adds an item to a raw Set and turns an exception into its String.valueOf text, which is the text
 * null when the exception is null.
 */
package com.tapsdk.tapad.internal.download.util.registry;

import java.util.Set;

public final class CallbackRegistry {
    public static void register(Set set, Object item) {
        set.add(item);
    }

    public static Object valueOf(Exception e) {
        return String.valueOf(e);
    }
}
