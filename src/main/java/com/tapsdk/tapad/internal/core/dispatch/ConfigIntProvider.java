package com.tapsdk.tapad.internal.core.dispatch;

public final class ConfigIntProvider {
}
