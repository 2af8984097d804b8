package com.tapsdk.tapad.internal.kit.data;

public final class ConfigIntProvider {
}
