package com.tapsdk.tapad.internal.download.library.impl;

public final class CallbackRegistry {
    public static void bindBanner(Object bannerView, android.app.Activity activity, com.tapsdk.tapad.model.entities.AdInfo adInfo, com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.TapBannerAd.BannerInteractionListener listener) {
        ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) bannerView).render(activity, adInfo, presenter, listener);
    }

    public static int lengthOf(String s) {
        return s.length();
    }

    public static void setClipToOutline(Object view, boolean clip) {
        ((android.view.View) view).setClipToOutline(clip);
    }

    public static void setContentView(Object activity, int layoutId) {
        ((android.app.Activity) activity).setContentView(layoutId);
    }

    public static com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge getBridge(Object key) {
        return com.tapsdk.tapad.internal.RewardBridgeHolder.get((Integer) key);
    }

    public static com.tapsdk.tapad.model.entities.VideoInfo getVideo(Object materialInfo) {
        return ((com.tapsdk.tapad.model.entities.MaterialInfo) materialInfo).videoInfo;
    }

    public static void register(Object holder, android.view.SurfaceHolder.Callback callback) {
        ((android.view.SurfaceHolder) holder).addCallback(callback);
    }
}
