package com.tapsdk.tapad.internal.track;

public final class ClickTracker {
    public static void report(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onVideoComplete();
    }

    public static void track(Object tracker, String trackId) {
        ((com.tapsdk.tapad.internal.p.Tracker) tracker).trackEvent(trackId);
    }
}
