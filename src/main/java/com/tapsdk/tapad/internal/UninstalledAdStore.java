/*
 * Holds one pending UninstalledAdInfo in a static slot; save replaces it and get returns it
 * without clearing.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

/**
 * The downloaded APK still to be installed (ApkNotificationReceiver keeps it for ads of install type 2
 * and 3; the reward screens offer its install when they open).
 */
public final class UninstalledAdStore {

    /**
     * volatile so a save on one thread is seen by a get on another; it is a single slot, not a
     * queue.
     */
    static volatile UninstalledAdInfo pending;

    private UninstalledAdStore() {
    }

    public static void save(UninstalledAdInfo uninstalledAdInfo) {
        pending = uninstalledAdInfo;
    }

    public static UninstalledAdInfo get() {
        return pending;
    }
}
