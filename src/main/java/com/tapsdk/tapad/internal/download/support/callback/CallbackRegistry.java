package com.tapsdk.tapad.internal.download.support.callback;

public final class CallbackRegistry {
}
