package com.tapsdk.tapad.internal.items;

public final class StateKeys {
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState defaultKey() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.END_CARD;
    }

    public static int nextState(String state) {
        return state.hashCode();
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState presenterKey(Object presenter) {
        return ((com.tapsdk.tapad.internal.RewardPresenter) presenter).getState();
    }
}
