package com.tapsdk.tapad.internal.serial;

import com.tapsdk.tapad.internal.p.Tracker;

public final class ParcelIntWriter {
    public static int flowSeed() {
        return 1;
    }

    public static Tracker getTracker() {
        return Tracker.getInstance();
    }
}
