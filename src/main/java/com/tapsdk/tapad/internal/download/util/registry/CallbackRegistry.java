package com.tapsdk.tapad.internal.download.util.registry;

public final class CallbackRegistry {
    public static void register(java.util.Set set, Object item) {
        set.add(item);
    }

    public static Object wrapException(Exception e) {
        return String.valueOf(e);
    }
}
