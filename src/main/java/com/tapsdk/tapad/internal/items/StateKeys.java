/*
 * Provides helpers around RewardPresenter states: the END_CARD constant, a string's hashCode and
 * the current state of a presenter that is passed as a plain Object.
 */
package com.tapsdk.tapad.internal.items;

import com.tapsdk.tapad.internal.RewardPresenter;

public final class StateKeys {
    public static RewardPresenter.RewardState getEndCardState() {
        return RewardPresenter.RewardState.END_CARD;
    }

    public static int nextState(String state) {
        return state.hashCode();
    }

    /**
     * The cast is unchecked, so an argument that is not a RewardPresenter throws
     * ClassCastException.
     */
    public static RewardPresenter.RewardState getState(Object presenter) {
        return ((RewardPresenter) presenter).getState();
    }
}
