package com.tapsdk.tapad.internal.download.support.data;

public final class ActionDispatcher {
    public static android.app.Activity getActivity(Object activity) {
        return (android.app.Activity) activity;
    }

    public static int getHorizontalCoverId() {
        return com.weldador.hcx.R.id.tapad_reward_complete_cover;
    }

    public static int guardValue() {
        return -1;
    }

    public static void setOutlineProvider(Object view, android.view.ViewOutlineProvider provider) {
        ((android.view.View) view).setOutlineProvider(provider);
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static int getBannerContentId() {
        return com.weldador.hcx.R.id.tapad_banner_ads;
    }
}
