/*
 * Holds static accessors used by the banner, download and tracking code. They read fields from
 * AdInfo, AdInfoResult and the config builder, forward single calls to Parcel, Map, IntentFilter
 * and view APIs, and decode strings through StringAppender. They also return fixed resource ids,
 * constants and the build's BASE_SERVER_URL_CN. None keeps state.
 */
package com.tapsdk.tapad.d;

import android.content.IntentFilter;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import com.tapsdk.tapad.BuildConfig;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdInfoResult;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import java.util.List;
import java.util.Map;

public final class AdInfoHelper {
    public static int getSeed() {
        return 1;
    }

    public static List<AdInfo> adInfoListOf(AdInfoResult result) {
        // Returns the result's own list, so changes to it show in the AdInfoResult.
        return result.adInfoList;
    }

    public static String getTapClientId(TapAdConfig.Builder builder) {
        return builder.mTapClientId;
    }

    public static String nullValue() {
        return "";
    }

    public static void put(Map<String, String> map, String key, String value) {
        // Follows the Map contract: an existing key's value is replaced.
        map.put(key, value);
    }

    public static void readTypedList(Parcel in, List list, Parcelable.Creator creator) {
        // Fills the given list from the parcel. The creator must match the type that was written,
        // or the read fails or yields the wrong objects.
        in.readTypedList(list, creator);
    }

    public static int toInt(Integer value) {
        // Auto-unboxing throws NullPointerException when value is null.
        return value;
    }

    public static String getUrlKey() {
        return "";
    }

    public static ViewPropertyAnimator setDuration(Object animator, long duration) {
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static int guardValue() {
        return 0;
    }

    public static int getDownloadBackgroundId() {
        return R.drawable.tapad_banner_button_download;
    }

    public static int getInteractionTextViewId() {
        return R.id.tapad_banner_button;
    }

    public static int getTextViewId() {
        return R.id.tapad_banner_desc;
    }

    public static int getActionTextId() {
        return R.string.tapad_banner_open;
    }

    public static DownloadState getDownloadingState() {
        return DownloadState.DOWNLOADING;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static LogoInfo getLogoInfo(AdInfo info) {
        return info.logoInfo;
    }

    public static InteractionInfo viewInteractionInfoOf(AdInfo info) {
        return info.viewInteractionInfo;
    }

    public static String getDefaultText() {
        return "";
    }

    public static ViewTreeObserver getViewTreeObserver(View view) {
        // The observer can change while the view is attached and detached, so fetch it at each use
        // rather than keeping it.
        return view.getViewTreeObserver();
    }

    public static void addAction(IntentFilter filter, String action) {
        // Adding the same action twice leaves it twice in the filter's action list.
        filter.addAction(action);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getCounter() {
        return 0;
    }

    public static String getDefault() {
        // Returns the base server URL compiled into the build as BASE_SERVER_URL_CN.
        return BuildConfig.BASE_SERVER_URL_CN;
    }

    public static ExpTdsTracker.Channel withIds(Object tracker, int ids) {
        // The cast throws ClassCastException unless the argument is an ExpTdsTracker.
        return ((ExpTdsTracker) tracker).withIds(ids);
    }
}
