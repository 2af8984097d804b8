/*
 * Static helpers that read an ad's skip mode, return the END_CARD reward state, a download string
 * id and the constant -1, and set a view's visibility.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import android.view.View;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;

public final class ActionDispatcher {
    /**
     * Overload resolution uses the argument's static type: an Object reference selects this cast
     * version, which throws ClassCastException for a non-AdInfo, while an AdInfo selects the
     * method below.
     */
    public static int getSkipMode(Object adInfo) {
        return ((AdInfo) adInfo).skipMode;
    }

    public static int getSkipMode(AdInfo adInfo) {
        return adInfo.skipMode;
    }

    public static RewardPresenter.RewardState getEndCardState() {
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
