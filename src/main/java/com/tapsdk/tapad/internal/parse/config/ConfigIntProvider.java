package com.tapsdk.tapad.internal.parse.config;

public final class ConfigIntProvider {
}
