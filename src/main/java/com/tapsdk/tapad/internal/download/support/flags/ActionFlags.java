/*
 * Returns the END_CARD constant of RewardPresenter.RewardState.
 */
package com.tapsdk.tapad.internal.download.support.flags;

import com.tapsdk.tapad.internal.RewardPresenter;

public final class ActionFlags {
    public static RewardPresenter.RewardState getEndCardState() {
        return RewardPresenter.RewardState.END_CARD;
    }
}
