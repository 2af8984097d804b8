package com.tapsdk.tapad.support;

public final class AdViewUtils {
    public static int adLogoImageViewId() {
        return com.weldador.hcx.R.id.tapad_splash_logo_image;
    }

    public static android.content.res.Resources getResources(android.view.View view) {
        return view.getResources();
    }

    public static void attachDisplay(Object player, android.view.SurfaceHolder holder) {
        ((android.media.MediaPlayer) player).setDisplay(holder);
    }

    public static void updateLandscapeBanner(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) bannerView).updateInteractionLayout();
    }

    public static int downloadProgressBarId() {
        return com.weldador.hcx.R.id.tapad_banner_progress;
    }

    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }
}
