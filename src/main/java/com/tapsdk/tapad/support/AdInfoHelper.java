/*
 * Static accessors that return ids from the app's R class, a DownloadPresenter download state, two
 * fields of AdInfo and a view's ViewTreeObserver, each a single return with no other work.
 */
package com.tapsdk.tapad.support;

import android.view.View;
import android.view.ViewTreeObserver;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.weldador.hcx.R;

public final class AdInfoHelper {
    public static int backgroundImageViewId() {
        return R.id.tapad_splash_background;
    }

    public static int countDownTextViewId() {
        return R.id.tapad_splash_countdown;
    }

    /**
     * Reads the field directly, so a null adInfo throws NullPointerException; getLogoInfo has the
     * same rule.
     */
    public static InteractionInfo getViewInteractionInfo(AdInfo adInfo) {
        return adInfo.viewInteractionInfo;
    }

    /**
     * Returns a fixed 1 on every call, as guardValue does; neither takes input.
     */
    public static int counterValue() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int privacyTextViewId() {
        return R.id.tapad_banner_privacy;
    }

    public static int openTextId() {
        return R.string.tapad_banner_open;
    }

    public static int downloadBackgroundId() {
        return R.drawable.tapad_banner_button_download;
    }

    public static DownloadPresenter.DownloadState downloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static LogoInfo getLogoInfo(AdInfo info) {
        return info.logoInfo;
    }

    public static ViewTreeObserver getViewTreeObserver(View view) {
        return view.getViewTreeObserver();
    }

    public static String placeholderText() {
        return "";
    }
}
