package com.tapsdk.tapad.internal.permission;

public final class StateDispatcher {
    public static Object resolve(java.lang.ref.Reference<?> reference) {
        return reference.get();
    }
}
