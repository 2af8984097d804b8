package com.tapsdk.tapad.internal.config.provider;

public final class ConfigIntProvider {
}
