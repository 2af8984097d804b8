package com.tapsdk.tapad.internal.base.config;

public final class ConfigIntProvider {
}
