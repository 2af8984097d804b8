package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.RewardPresenter;

public final class PresenterStates {
    public static RewardPresenter.RewardState getEndCardState() {
        return RewardPresenter.RewardState.END_CARD;
    }

    public static RewardPresenter.RewardState getState(RewardPresenter presenter) {
        return presenter.getState();
    }

    public static int select(String state) {
        return state.hashCode();
    }
}
