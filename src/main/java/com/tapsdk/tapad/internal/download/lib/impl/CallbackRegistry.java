package com.tapsdk.tapad.internal.download.lib.impl;

public final class CallbackRegistry {
}
