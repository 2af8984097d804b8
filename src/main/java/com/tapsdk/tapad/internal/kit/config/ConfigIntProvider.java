package com.tapsdk.tapad.internal.kit.config;

public final class ConfigIntProvider {
}
