/*
 * Returns fixed seeds of 1, an ad's trackId, the REWARDED_SKIPPABLE reward state, and an ad's
 * reward time.
 */
package com.tapsdk.tapad.internal.download.support.callback;

import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class CallbackRegistry {
    public static int getSeed() {
        return 1;
    }

    public static int flowSeed() {
        return 1;
    }

    public static String getTrackId(AdInfo adInfo) {
        return adInfo.trackId;
    }

    public static RewardPresenter.RewardState getRewardedSkippableState() {
        return RewardPresenter.RewardState.REWARDED_SKIPPABLE;
    }

    /**
     * The Object is cast to AdInfo and the time comes back boxed, so a caller that unboxes a null
     * value gets NullPointerException.
     */
    public static Integer getRewardTime(Object adInfo) {
        return ((AdInfo) adInfo).rewardTime;
    }
}
