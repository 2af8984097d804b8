package com.tapsdk.tapad.internal.download.core.info;

public final class CallbackRegistry {
}
