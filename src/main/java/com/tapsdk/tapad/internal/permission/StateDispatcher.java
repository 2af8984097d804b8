package com.tapsdk.tapad.internal.permission;

import java.lang.ref.Reference;

public final class StateDispatcher {
    public static Object resolve(Reference<?> reference) {
        return reference.get();
    }
}
