package com.tapsdk.tapad.internal.core.config;

public final class ConfigIntProvider {
    public static void save(com.tapsdk.tapad.model.entities.UninstalledAdInfo info) {
        com.tapsdk.tapad.internal.UninstalledAdStore.save(info);
    }
}
