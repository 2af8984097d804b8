package com.tapsdk.tapad.internal.download.impl.registry;

public final class CallbackRegistry {
}
