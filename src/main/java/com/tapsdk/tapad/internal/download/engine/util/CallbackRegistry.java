package com.tapsdk.tapad.internal.download.engine.util;

public final class CallbackRegistry {
}
