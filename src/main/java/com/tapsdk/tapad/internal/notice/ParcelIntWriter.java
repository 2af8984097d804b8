package com.tapsdk.tapad.internal.notice;

public final class ParcelIntWriter {
    public static com.tapsdk.tapad.internal.p.Tracker createClickInfo() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }
}
