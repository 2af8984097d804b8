package com.tapsdk.tapad.internal.tools;

import com.tapsdk.tapad.internal.p.Tracker;
import java.util.List;

public final class ClickTracker {
    public static int guardValue() {
        return -1;
    }

    public static void track(Object tracker, List<String> urls) {
        ((Tracker) tracker).track(urls);
    }
}
