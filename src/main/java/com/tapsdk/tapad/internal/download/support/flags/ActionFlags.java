package com.tapsdk.tapad.internal.download.support.flags;

public final class ActionFlags {
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getAction() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.END_CARD;
    }
}
