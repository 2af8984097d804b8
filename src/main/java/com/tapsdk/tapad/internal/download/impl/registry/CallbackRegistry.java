package com.tapsdk.tapad.internal.download.impl.registry;

public final class CallbackRegistry {
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getIdleState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED_SKIPPABLE;
    }
}
