/*
 * Returns the REWARDED_SKIPPABLE constant of RewardPresenter.RewardState.
 */
package com.tapsdk.tapad.internal.download.impl.callback;

import com.tapsdk.tapad.internal.RewardPresenter;

public final class CallbackRegistry {
    public static RewardPresenter.RewardState getRewardedSkippableState() {
        return RewardPresenter.RewardState.REWARDED_SKIPPABLE;
    }
}
