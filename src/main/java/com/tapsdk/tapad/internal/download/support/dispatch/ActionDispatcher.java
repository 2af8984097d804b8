package com.tapsdk.tapad.internal.download.support.dispatch;

public final class ActionDispatcher {
    public static int getSeed() {
        return -1;
    }

    public static android.view.LayoutInflater getInflater(android.content.Context context) {
        return android.view.LayoutInflater.from(context);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static void dispatch(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        com.tapsdk.tapad.internal.p.Tracker.getInstance().trackEvent(adInfo.trackId);
    }

    public static int flowSeed() {
        return 0;
    }

    public static void appendLong(StringBuilder builder, long value) {
        builder.append(value);
    }

    public static int getRewardMode(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.rewardMode;
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static int dispatchSeed() {
        return 0;
    }

    public static int idleTextId() {
        return com.weldador.hcx.R.string.tapad_banner_download;
    }

    public static void updateInteractionLayout(com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView view) {
        view.updateInteractionLayout();
    }

    public static void setLayoutVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void dispatchAction(android.app.Activity activity, com.tapsdk.tapad.model.entities.InteractionInfo info) {
        com.tapsdk.tapad.internal.download.l.d.ActionDispatcher.dispatch(activity, info);
    }
}
