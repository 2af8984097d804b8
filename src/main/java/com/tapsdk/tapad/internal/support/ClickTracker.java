package com.tapsdk.tapad.internal.support;

import com.tapsdk.tapad.internal.p.Tracker;
import java.util.List;

public final class ClickTracker {
    public static void track(Object tracker, List<String> urls) {
        ((Tracker) tracker).track(urls);
    }
}
