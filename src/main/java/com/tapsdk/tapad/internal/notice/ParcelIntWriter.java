/*
 * Gives access to the single shared Tracker instance.
 */
package com.tapsdk.tapad.internal.notice;

import com.tapsdk.tapad.internal.p.Tracker;

public final class ParcelIntWriter {
    public static Tracker getTracker() {
        return Tracker.getInstance();
    }
}
