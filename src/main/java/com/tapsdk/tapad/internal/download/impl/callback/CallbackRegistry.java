package com.tapsdk.tapad.internal.download.impl.callback;

public final class CallbackRegistry {
}
