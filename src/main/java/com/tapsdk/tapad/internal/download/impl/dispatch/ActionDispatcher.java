package com.tapsdk.tapad.internal.download.impl.dispatch;

public final class ActionDispatcher {
    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getFinishedState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.END_CARD;
    }

    public static int getInteractionType(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).skipMode;
    }

    public static int checkStatus(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.skipMode;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getCompleteState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.END_CARD;
    }

    public static int guardValue() {
        return -1;
    }

    public static int downloadTextId() {
        return com.weldador.hcx.R.string.tapad_banner_download;
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }
}
