/*
 * Provides static accessors for ad entities, tracker config, AdException codes and resource ids,
 * plus StringAppender decoding. Each method returns a constant, reads one public field or forwards
 * a single call, so none of them keeps state between calls.
 */
package com.tapsdk.tapad.internal.k;

import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.PermissionContent;
import android.os.Parcelable;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.weldador.hcx.R;
import java.util.List;

public final class AdInfoParser {
    /**
     * decode and decodeString are the same forwarder to StringAppender.decode.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * getCode with no arguments, decrement, guardValue and getCount all return the constant one;
     * getCode(AdException) is an overload that reads the exception's code field instead.
     */
    public static int getCode() {
        return 1;
    }

    public static Parcelable.Creator<PermissionContent> defaultCreator() {
        return PermissionContent.CREATOR;
    }

    public static String placeholderOf(ExpTdsTrackerConfig config) {
        return config.placeholder;
    }

    public static int getCode(AdException e) {
        return e.code;
    }

    public static int getWebViewId() {
        return R.id.tapad_web_view;
    }

    /**
     * Returns setTimeout's result, so further builder calls can be chained.
     */
    public static ExpTdsTrackerConfig.Builder setTimeout(ExpTdsTrackerConfig.Builder builder, int timeout) {
        return builder.setTimeout(timeout);
    }

    /**
     * The tracker is typed as Object and cast to ExpTdsTracker.Channel without a check, so any
     * other type throws ClassCastException.
     */
    public static void send(Object tracker, TrackingEvent event) {
        ((ExpTdsTracker.Channel) tracker).send(event);
    }

    public static int decrement() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int getCount() {
        return 1;
    }

    public static int getBannerPermissionId() {
        return R.id.tapad_banner_permission;
    }

    public static int getCloseBannerImageViewId() {
        return R.id.tapad_banner_close;
    }

    /**
     * Returns the same R.id.tapad_banner_ads value that i.StateDispatcher.getBannerLayoutId
     * returns.
     */
    public static int getAdsRelativeLayoutId() {
        return R.id.tapad_banner_ads;
    }

    /**
     * Returns the AdInfo's own list, not a copy, so changes made through it are seen by every
     * holder of that AdInfo.
     */
    public static List<String> getViewMonitorUrls(AdInfo info) {
        return info.viewMonitorUrls;
    }

    public static MaterialInfo getAppInfo(AdInfo info) {
        return info.appInfo;
    }
}
