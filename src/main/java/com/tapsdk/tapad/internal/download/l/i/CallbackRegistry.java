package com.tapsdk.tapad.internal.download.l.i;

public final class CallbackRegistry {
}
