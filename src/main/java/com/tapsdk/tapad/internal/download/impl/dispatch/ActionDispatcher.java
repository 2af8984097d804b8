package com.tapsdk.tapad.internal.download.impl.dispatch;

import android.view.View;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;

public final class ActionDispatcher {
    public static RewardPresenter.RewardState getFinishedState() {
        return RewardPresenter.RewardState.END_CARD;
    }

    public static int getInteractionType(Object adInfo) {
        return ((AdInfo) adInfo).skipMode;
    }

    public static int checkStatus(AdInfo adInfo) {
        return adInfo.skipMode;
    }

    public static RewardPresenter.RewardState getCompleteState() {
        return RewardPresenter.RewardState.END_CARD;
    }

    public static int guardValue() {
        return -1;
    }

    public static int downloadTextId() {
        return R.string.tapad_banner_download;
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
