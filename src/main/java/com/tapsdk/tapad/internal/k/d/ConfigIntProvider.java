package com.tapsdk.tapad.internal.k.d;

import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ConfigIntProvider {
    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int seedValue() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int loopBound() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static String getIconUrl(MaterialInfo info) {
        return info.iconUrl;
    }

    public static String getVideoUrl(VideoInfo info) {
        return info.videoUrl;
    }

    public static String getVideoUrlH265(VideoInfo info) {
        return info.videoUrlH265;
    }

    public static android.os.Bundle getArguments(android.app.Fragment fragment) {
        return fragment.getArguments();
    }

    public static android.view.WindowManager.LayoutParams getAttributes(android.view.Window window) {
        return window.getAttributes();
    }

    public static void setWebViewClient(com.tapsdk.tapad.internal.ui.views.web.ADWebView webView, com.tapsdk.tapad.internal.ui.views.web.ADWebView.LoadListener listener) {
        webView.setLoadListener(listener);
    }

    public static com.tapsdk.tapad.TapAdManager createManager() {
        return com.tapsdk.tapad.TapAdManager.SingletonHolder.instance;
    }

    public static com.tapsdk.tapad.TapAdManager getManager() {
        return com.tapsdk.tapad.TapAdManager.SingletonHolder.instance;
    }

    public static int getCode(com.tapsdk.tapad.internal.k.d.AdResponse response) {
        return response.code;
    }

    public static void prepare() {
        com.tapsdk.tapad.internal.utils.TapADLogger.setIsDebug(true);
    }

    public static void record(String key) {
        com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer.SETTINGS.remove(key);
    }

    public static void logError(String message) {
        android.util.Log.e("TapAd", message);
    }

    public static int decrement() {
        return 1;
    }

    public static int getBannerDownloadProgressId() {
        return com.weldador.hcx.R.id.tapad_banner_progress;
    }

    public static int getPrivacyVersionLabel() {
        return com.weldador.hcx.R.string.tapad_banner_version;
    }

    public static int getInstalledTextColorId() {
        return com.weldador.hcx.R.color.tapad_banner_installed_text;
    }

    public static int getVersionFormatId() {
        return com.weldador.hcx.R.string.tapad_banner_version;
    }

    public static int getActionTextColorId() {
        return com.weldador.hcx.R.color.tapad_banner_installed_text;
    }

    public static String getButtonText(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnName;
    }

    public static String getInteractionText(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnName;
    }

    public static void setOnClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static String getImageUrl(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.iconUrl;
    }

    public static String getImageSource(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.iconUrl;
    }

    public static int getColor(android.content.Context context, int id) {
        return context.getResources().getColor(id);
    }
}
