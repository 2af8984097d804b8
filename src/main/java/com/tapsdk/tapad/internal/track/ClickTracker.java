package com.tapsdk.tapad.internal.track;

import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.p.Tracker;

public final class ClickTracker {
    public static void onVideoComplete(Object bridge) {
        ((RewardBridgeHolder.RewardBridge) bridge).onVideoComplete();
    }

    public static void track(Object tracker, String trackId) {
        ((Tracker) tracker).trackEvent(trackId);
    }
}
