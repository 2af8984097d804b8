/*
 * Gathers stateless static helpers that other SDK classes call: a slice reader that turns a range
 * of a short table into a String, fixed int returns, resource id lookups, and one-line accessors
 * that read a field or forward a call on an SDK object. No helper calls another except
 * decodeString, which forwards to decode. Helpers that cast an Object or Context argument throw
 * ClassCastException on a wrong type.
 */
package com.tapsdk.tapad.model.entities;

import android.util.Log;
import android.os.Parcel;
import com.tapsdk.tapad.TapAdLocation;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.weldador.hcx.R;

/**
 * The shared slice reader of the SDK's string tables and the static helpers its classes call.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /** Returns the table slice's characters as they are stored; the key is not used. */
    public static String decode(short[] table, int offset, int length, int key) {
        // A null table yields null. A negative length throws NegativeArraySizeException at the
        // allocation, and an offset plus length past the table end throws
        // ArrayIndexOutOfBoundsException.
        if (table == null) {
            return null;
        }
        char[] chars = new char[length];
        // Each short is narrowed to one UTF-16 code unit as it is, so a negative entry such as -1
        // becomes char 0xFFFF.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) table[offset + i];
        }
        return new String(chars);
    }

    /**
     * Gives the same result as decode for the same arguments, including null for a null table.
     */
    public static String decodeString(short[] table, int offset, int length, int key) {
        return decode(table, offset, length, key);
    }

    /**
     * Like nextSeed, count, getCounter, flowSeed, readIndex and guardValue, this returns the fixed
     * value -1 on every call. key returns 0.
     */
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
        return R.id.tapad_splash_button_text;
    }
    /**
     * Throws ClassCastException when the context is not an Activity, such as an application
     * context. A null context casts without error and comes back as null.
     */
    public static Activity getActivity(Context context) {
        return (Activity) context;
    }
    public static int permissionsTitleTextViewId() {
        return R.id.tapad_permissions_title;
    }
    public static Pair<String, String> of(String first, String second) {
        return new Pair<>(first, second);
    }

    /**
     * Under StringBuilder.append(String), a null text appends the four characters "null".
     */
    public static void append(StringBuilder builder, String text) {
        builder.append(text);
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
    /**
     * The argument must be a RewardPresenter or the cast throws. dispatchClose follows the same
     * pattern with close().
     */
    public static void skip(Object presenter) {
        ((RewardPresenter) presenter).skip();
    }

    public static Uri parse(String uri) {
        return Uri.parse(uri);
    }

    /**
     * Reads the manager's tapAdConfig field. getAdConfig does the same with a typed parameter, so
     * it needs no cast.
     */
    public static TapAdConfig getConfig(Object manager) {
        return ((TapAdManager) manager).tapAdConfig;
    }
    /**
     * Keeps only the path component of the parsed URI, so any scheme, query or fragment is
     * dropped. For an opaque URI, Uri.getPath gives null.
     */
    public static String toFilePath(String path) {
        return Uri.parse(path).getPath();
    }
    public static NetResult build(NetResult.Builder builder) {
        return builder.build();
    }

    public static int getCounter() {
        return -1;
    }

    /**
     * Returns whatever setContentLength returns, so the caller can keep chaining on the result.
     */
    public static TrackingEvent setContentLength(TrackingEvent event, long contentLength) {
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
        return R.layout.tapad_banner_landscape;
    }

    public static int getTitleId() {
        return R.id.tapad_banner_title;
    }

    public static int downloadProgressBarId() {
        return R.id.tapad_banner_progress;
    }

    public static int scoreRelativeLayoutId() {
        return R.id.tapad_banner_score_layout;
    }
    public static void dispatchClose(Object presenter) {
        ((RewardPresenter) presenter).close();
    }
    public static TapAdConfig getAdConfig(TapAdManager manager) {
        return manager.tapAdConfig;
    }
    public static boolean isValid(RewardResult result) {
        return result.isValid;
    }
}
