/*
 * Casts Objects to Activity or View to set outline providers and visibility. It also returns
 * reward and banner view ids, and returns -1 from guardValue.
 */
package com.tapsdk.tapad.internal.download.support.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewOutlineProvider;
import com.weldador.hcx.R;

public final class ActionDispatcher {
    /**
     * Only casts, with no check. A non-Activity throws ClassCastException, and null passes through
     * as null.
     */
    public static Activity getActivity(Object activity) {
        return (Activity) activity;
    }

    public static int getHorizontalCoverId() {
        return R.id.tapad_reward_complete_cover;
    }

    public static int guardValue() {
        return -1;
    }

    public static void setOutlineProvider(Object view, ViewOutlineProvider provider) {
        ((View) view).setOutlineProvider(provider);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static int getBannerContentId() {
        return R.id.tapad_banner_ads;
    }
}
