package com.tapsdk.tapad.internal.download.impl.callback;

public final class CallbackRegistry {
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getEndCardState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED_SKIPPABLE;
    }
}
