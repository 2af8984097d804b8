package com.tapsdk.tapad.internal.download.support.callback;

public final class CallbackRegistry {
    public static int getSeed() {
        return 1;
    }

    public static int flowSeed() {
        return 1;
    }

    public static String getAdId(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.trackId;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getThresholdStateForMode() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED_SKIPPABLE;
    }

    public static Integer getRewardTime(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).rewardTime;
    }
}
