/*
 * Provides static forwarders to RewardPresenter and Map, plus fixed seed and key values.
 */
package com.tapsdk.tapad.data;

import com.tapsdk.tapad.internal.RewardPresenter;

import java.util.Map;

public final class AdInfoHelper {
    public static int flowSeed() {
        return 1;
    }

    public static String getAdKey() {
        return "";
    }

    /**
     * The cast throws ClassCastException unless the argument is a RewardPresenter.
     */
    public static void onCountdownFinished(Object presenter) {
        ((RewardPresenter) presenter).onCountdownFinished();
    }

    public static Object putEntry(Map map, Object key, Object value) {
        // Returns the value the key held before, or null if it had none.
        return map.put(key, value);
    }
}
