package com.tapsdk.tapad.internal.download.support.image;

public final class ImageInfoFactory {
    public static void updateRewardCountdown(Object listener, long millis) {
        ((com.tapsdk.tapad.internal.RewardPresenter.Listener) listener).onSkip(millis);
    }
}
