package com.tapsdk.tapad.internal.download.impl.callback;

import com.tapsdk.tapad.internal.RewardPresenter;

public final class CallbackRegistry {
    public static RewardPresenter.RewardState getEndCardState() {
        return RewardPresenter.RewardState.REWARDED_SKIPPABLE;
    }
}
