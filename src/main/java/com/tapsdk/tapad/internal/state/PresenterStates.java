package com.tapsdk.tapad.internal.state;

public final class PresenterStates {
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getFlag() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.END_CARD;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getState(com.tapsdk.tapad.internal.RewardPresenter presenter) {
        return presenter.getState();
    }

    public static int select(String s) {
        return s.hashCode();
    }
}
