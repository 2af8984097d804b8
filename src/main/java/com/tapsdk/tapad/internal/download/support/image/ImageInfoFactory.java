/*
 * Casts an Object to RewardPresenter.Listener and calls its onSkip with the given milliseconds.
 */
package com.tapsdk.tapad.internal.download.support.image;

import com.tapsdk.tapad.internal.RewardPresenter;

public final class ImageInfoFactory {
    public static void updateRewardCountdown(Object listener, long millis) {
        ((RewardPresenter.Listener) listener).onSkip(millis);
    }
}
