package com.tapsdk.tapad.model.entities;

import android.util.Log;
import android.os.Parcel;
import com.tapsdk.tapad.TapAdLocation;

/**
 * The shared slice reader of the SDK's string tables and the static helpers its classes call.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /** Returns the table slice's characters as they are stored; the key is not used. */
    public static String decode(short[] table, int offset, int length, int key) {
        if (table == null) {
            return null;
        }
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    public static int seedValue() {
        return -1;
    }

    public static int nextSeed() {
        return -1;
    }
    public static int count() {
        return -1;
    }
    public static int interactionTextViewId() {
        return com.weldador.hcx.R.id.tapad_splash_button_text;
    }
    public static android.app.Activity getActivity(android.content.Context context) {
        return (android.app.Activity) context;
    }
    public static int nextIndex() {
        return com.weldador.hcx.R.id.tapad_permissions_title;
    }
    public static android.util.Pair<String, String> of(String first, String second) {
        return new android.util.Pair<>(first, second);
    }

    public static void append(StringBuilder builder, String s) {
        builder.append(s);
    }

    public static void appendString(StringBuilder builder, String s) {
        builder.append(s);
    }

    public static void appendText(StringBuilder builder, String s) {
        builder.append(s);
    }

    public static String getDescription(MaterialInfo info) {
        return info.description;
    }

    public static long getSize(ApkInfoDetails details) {
        return details.size;
    }

    public static int getVersionCode(ApkInfoDetails details) {
        return details.versionCode;
    }

    public static double readLatitude(TapAdLocation location) {
        return location.latitude;
    }

    public static String readString(Parcel in) {
        return in.readString();
    }

    public static String stackTraceOf(Throwable e) {
        return Log.getStackTraceString(e);
    }
    public static void skip(Object presenter) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).skip();
    }

    public static android.net.Uri toStringValue(String uri) {
        return android.net.Uri.parse(uri);
    }

    public static com.tapsdk.tapad.TapAdConfig getConfig(Object manager) {
        return ((com.tapsdk.tapad.TapAdManager) manager).tapAdConfig;
    }
    public static String toFilePath(String path) {
        return android.net.Uri.parse(path).getPath();
    }
    public static com.tapsdk.tapad.internal.j.NetResult build(com.tapsdk.tapad.internal.j.NetResult.Builder builder) {
        return builder.build();
    }

    public static int getCounter() {
        return -1;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent wrap(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, long contentLength) {
        return event.setContentLength(contentLength);
    }
    public static int flowSeed() {
        return -1;
    }
    public static int readIndex() {
        return -1;
    }
    public static int key() {
        return 0;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getLayoutLandscapeBanner() {
        return com.weldador.hcx.R.layout.tapad_banner_landscape;
    }

    public static int getTitleId() {
        return com.weldador.hcx.R.id.tapad_banner_title;
    }

    public static int downloadProgressBarId() {
        return com.weldador.hcx.R.id.tapad_banner_progress;
    }

    public static int scoreRelativeLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_score_layout;
    }
    public static void appendPresenter(Object presenter) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).skip();
    }
    public static void dispatchClose(Object presenter) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).close();
    }
    public static com.tapsdk.tapad.TapAdConfig getAdConfig(com.tapsdk.tapad.TapAdManager manager) {
        return manager.tapAdConfig;
    }
    public static android.net.Uri getVideoKey(String uri) {
        return android.net.Uri.parse(uri);
    }
    public static boolean isValid(RewardResult result) {
        return result.isValid;
    }
    public static String getDesc(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.description;
    }

    public static String getFormatted(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.description;
    }

    public static String formatString(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.description;
    }

    public static String getAppDescription(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.description;
    }
}
