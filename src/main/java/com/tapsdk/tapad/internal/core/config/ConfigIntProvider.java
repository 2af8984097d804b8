/*
 * Passes an UninstalledAdInfo to UninstalledAdStore.save, replacing any pending entry.
 */
package com.tapsdk.tapad.internal.core.config;

import com.tapsdk.tapad.internal.UninstalledAdStore;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

public final class ConfigIntProvider {
    public static void save(UninstalledAdInfo info) {
        UninstalledAdStore.save(info);
    }
}
