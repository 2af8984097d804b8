package com.tapsdk.tapad.internal.download.listener.registry;

public final class CallbackRegistry {
}
