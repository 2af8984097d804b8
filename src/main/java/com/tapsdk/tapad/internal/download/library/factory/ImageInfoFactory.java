package com.tapsdk.tapad.internal.download.library.factory;

public final class ImageInfoFactory {
    public static void bindBottomBanner(Object bannerView, android.app.Activity activity, com.tapsdk.tapad.model.entities.AdInfo adInfo, com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        ((com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView) bannerView).render(activity, adInfo, presenter);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getVolumeImageViewId() {
        return com.weldador.hcx.R.id.tapad_reward_volume;
    }
}
