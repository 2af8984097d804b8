package com.tapsdk.tapad.internal.tools;

public final class ClickTracker {
    public static int guardValue() {
        return -1;
    }

    public static void setDuration(Object tracker, java.util.List<String> urls) {
        ((com.tapsdk.tapad.internal.p.Tracker) tracker).track(urls);
    }
}
