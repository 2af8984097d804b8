package com.tapsdk.tapad.internal.serial;

public final class ParcelIntWriter {
    public static int flowSeed() {
        return 1;
    }

    public static com.tapsdk.tapad.internal.p.Tracker getTracker() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }
}
