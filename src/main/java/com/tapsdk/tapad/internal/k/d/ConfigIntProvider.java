package com.tapsdk.tapad.internal.k.d;

public final class ConfigIntProvider {
}
