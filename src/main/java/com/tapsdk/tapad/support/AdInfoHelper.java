package com.tapsdk.tapad.support;

public final class AdInfoHelper {
    public static int backgroundImageViewId() {
        return com.weldador.hcx.R.id.tapad_splash_background;
    }

    public static int countDownTextViewId() {
        return com.weldador.hcx.R.id.tapad_splash_countdown;
    }

    public static com.tapsdk.tapad.model.entities.LogoInfo getAdLogoInfo(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.logoInfo;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo getViewInteractionInfo(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.viewInteractionInfo;
    }

    public static int counterValue() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int privacyTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_privacy;
    }

    public static int openTextId() {
        return com.weldador.hcx.R.string.tapad_banner_open;
    }

    public static int downloadBackgroundId() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_download;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState downloadingState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static com.tapsdk.tapad.model.entities.LogoInfo getLogoInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.logoInfo;
    }

    public static android.view.ViewTreeObserver getViewTreeObserver(android.view.View view) {
        return view.getViewTreeObserver();
    }

    public static String placeholderText() {
        return "";
    }
}
