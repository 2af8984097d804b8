/*
 * Provides static helpers over material, video and web view objects, fragment and window calls,
 * the TapAdManager instance, logging, a settings store and resource ids, plus StringAppender
 * decoding. Each method returns a constant, reads a field or forwards one call, so its behaviour
 * and exceptions are those of the underlying call.
 */
package com.tapsdk.tapad.internal.k.d;

import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;

public final class ConfigIntProvider {
    /**
     * decodeKey and decodeString are the same forwarder to StringAppender.decode.
     */
    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * seedValue, guardValue, loopBound, getCode with no arguments and decrement always return one;
     * getCode(AdResponse) is an overload that returns the recorded status, which is minus one when
     * the request failed.
     */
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

    public static Bundle getArguments(Fragment fragment) {
        return fragment.getArguments();
    }

    public static WindowManager.LayoutParams getAttributes(Window window) {
        return window.getAttributes();
    }

    public static void setLoadListener(ADWebView webView, ADWebView.LoadListener listener) {
        webView.setLoadListener(listener);
    }

    /**
     * Reads the holder's static instance field directly, so it returns whatever that field holds
     * at the moment of the call.
     */
    public static TapAdManager getManager() {
        return TapAdManager.SingletonHolder.instance;
    }

    public static int getCode(AdResponse response) {
        return response.code;
    }

    /**
     * Turns TapADLogger debug output on, and nothing in this class turns it back off.
     */
    public static void enableDebugLog() {
        TapADLogger.setIsDebug(true);
    }

    /**
     * Removes the key from the static ApkInfoSerializer.SETTINGS, which every caller shares.
     */
    public static void remove(String key) {
        ApkInfoSerializer.SETTINGS.remove(key);
    }

    /**
     * Logs at error level under the fixed TapAd tag.
     */
    public static void logError(String message) {
        Log.e("TapAd", message);
    }

    public static int decrement() {
        return 1;
    }

    public static int getBannerDownloadProgressId() {
        return R.id.tapad_banner_progress;
    }

    public static int getInstalledTextColorId() {
        return R.color.tapad_banner_installed_text;
    }

    public static int getVersionFormatId() {
        return R.string.tapad_banner_version;
    }

    public static String getButtonText(AdInfo info) {
        return info.btnName;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Uses Resources.getColor without a theme, which is deprecated from API 23 but still returns
     * the color.
     */
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
