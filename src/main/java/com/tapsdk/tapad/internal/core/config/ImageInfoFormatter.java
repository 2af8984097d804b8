package com.tapsdk.tapad.internal.core.config;

public final class ImageInfoFormatter {
    public static void bindRightBanner(Object bannerView, Object activity, Object adInfo, Object presenter) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) bannerView).render((android.app.Activity) activity, (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getInt(Object bundle, String key, int defaultValue) {
        return ((android.os.Bundle) bundle).getInt(key, defaultValue);
    }

    public static int guardValue() {
        return -1;
    }

    public static void setVolume(Object player, float left, float right) {
        ((android.media.MediaPlayer) player).setVolume(left, right);
    }

    public static void start(Object player) {
        ((android.media.MediaPlayer) player).start();
    }
}
