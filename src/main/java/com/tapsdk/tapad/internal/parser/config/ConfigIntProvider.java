package com.tapsdk.tapad.internal.parser.config;

public final class ConfigIntProvider {
}
