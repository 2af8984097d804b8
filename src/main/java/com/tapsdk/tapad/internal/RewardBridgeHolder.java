/*
 * Keeps reward bridges in a class-wide map keyed by increasing int ids. register stores a bridge
 * and returns its id, and get looks the bridge up again by that id. Both methods lock on the
 * class, so the counter and map change together.
 */
package com.tapsdk.tapad.internal;

import android.util.SparseArray;

/**
 * The reward bridge (the app's callbacks for one reward-video ad) and the registry that maps the
 * int id a reward activity is started with to its bridge.
 */
public final class RewardBridgeHolder {

    private static final SparseArray<RewardBridge> BRIDGES = new SparseArray<>();
    private static int nextId;

    public interface RewardBridge {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

    /** Keeps the bridge and returns the id to start the activity with. */
    public static synchronized int register(RewardBridge bridge) {
        // Pre-increment makes the first id 1. Entries are never removed here, so each bridge stays
        // reachable for as long as the class lives.
        BRIDGES.put(++nextId, bridge);
        return nextId;
    }

    public static synchronized RewardBridge get(int id) {
        return BRIDGES.get(id);
    }
}
