package com.tapsdk.tapad.internal.k;

import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.PermissionContent;
import android.os.Parcelable;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class AdInfoParser {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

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

    public static int nextId() {
        return com.weldador.hcx.R.id.tapad_web_view;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder parseInt(com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder builder, int timeout) {
        return builder.setTimeout(timeout);
    }

    public static void send(Object tracker, com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event) {
        ((com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker.Channel) tracker).send(event);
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
        return com.weldador.hcx.R.id.tapad_banner_permission;
    }

    public static int getCloseBannerImageViewId() {
        return com.weldador.hcx.R.id.tapad_banner_close;
    }

    public static int getAdsRelativeLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_ads;
    }

    public static java.util.List<String> getUrl(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.viewMonitorUrls;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getTitle(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appInfo;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getAppInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appInfo;
    }

    public static java.util.List<String> getRegistrationKey(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.viewMonitorUrls;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo parse(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appInfo;
    }
}
