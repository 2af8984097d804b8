package com.tapsdk.tapad.internal.support;

public final class ClickTracker {
    public static void setTag(Object tracker, java.util.List<String> urls) {
        ((com.tapsdk.tapad.internal.p.Tracker) tracker).track(urls);
    }
}
