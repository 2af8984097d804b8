package com.tapsdk.tapad.data;

public final class AdInfoHelper {
    public static int flowSeed() {
        return 1;
    }

    public static String getAdKey() {
        return "";
    }

    public static void onCountdownFinished(Object presenter) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).onCountdownFinished();
    }

    public static Object putEntry(java.util.Map map, Object key, Object value) {
        return map.put(key, value);
    }
}
