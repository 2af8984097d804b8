/*
 * Static one-line helpers over Android views, windows, intents, parcels, logging, org.json and SDK
 * entities, plus accessors for layout and view ids in R. Each method forwards to exactly one
 * framework call, field read or constant, with no shared state. Object-typed parameters are cast
 * to UninstalledAdInfo, View, MediaPlayer or PackageSource, so passing another type throws
 * ClassCastException. Several methods return the fixed value -1 and take no input.
 */
package com.tapsdk.tapad.internal.download.core.cause;

import android.os.Parcel;
import android.util.Log;
import org.json.JSONObject;
import java.util.List;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.weldador.hcx.R;

public final class JsonStringReader {
    /**
     * decode and decodeString forward the same arguments to StringAppender.decode, so they return
     * the same string for the same input.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * readSign, guardValue, getLevel, getSeed, seed, getTag, flowSeed, key and codeSeed always
     * return -1.
     */
    public static int readSign() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getLevel() {
        return -1;
    }

    public static int getSeed() {
        return -1;
    }

    public static String extractUrl(ApkUrlInfo info) {
        return info.url;
    }

    /**
     * Returns the entity's own list rather than a copy, so changes made through it are visible to
     * every other holder of that ApkInfoDetails.
     */
    public static List<ApkUrlInfo> getApkUrlInfoList(ApkInfoDetails details) {
        return details.apkUrlInfoList;
    }

    /**
     * optString never throws: a missing key yields an empty string, and a non-string value is
     * converted to its string form.
     */
    public static String readString(JSONObject json, String key) {
        return json.optString(key);
    }

    public static String stackTrace(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public static void writeLong(Parcel out, long value) {
        out.writeLong(value);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    /**
     * getParent is null while the view is not attached to any parent.
     */
    public static ViewParent getParent(View view) {
        return view.getParent();
    }

    /**
     * findViewById and findView are the same lookup; both search the view and its descendants and
     * return null when no view has the id.
     */
    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static int getLabelLayoutId() {
        return R.layout.tapad_item_permission_label;
    }

    public static int getPairLayoutId() {
        return R.layout.tapad_item_permission_pair;
    }

    public static int seed() {
        return -1;
    }

    /**
     * Only the bits set in mask are changed; for example, flags equal to mask turns those bits on
     * and flags of 0 turns them off.
     */
    public static void setFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }

    public static int getCoverImageViewId() {
        return R.id.tapad_reward_cover;
    }

    public static int getTag() {
        return -1;
    }

    /**
     * The argument must be an UninstalledAdInfo; the ad info held in its adInfo field is returned
     * as stored.
     */
    public static AdInfo getAdInfo(Object uninstalledAdInfo) {
        return ((UninstalledAdInfo) uninstalledAdInfo).adInfo;
    }

    public static void setOnClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void reset(Object player) {
        ((MediaPlayer) player).reset();
    }

    public static TapAdCustomController getController(TapAdConfig config) {
        return config.mCustomController;
    }

    /**
     * String.valueOf(Object) returns the text "null" for a null argument, so this and asString
     * never throw.
     */
    public static String valueOf(Throwable error) {
        return String.valueOf(error);
    }

    /**
     * Casts source to PackageSource and runs its init with the context; which context to pass is
     * the caller's choice.
     */
    public static void initialize(Object source, Context context) {
        ((PackageSource) source).init(context);
    }

    public static String asString(Object value) {
        return String.valueOf(value);
    }

    /**
     * Returns null when the intent has no extra under that name.
     */
    public static Parcelable getParcelableExtra(Intent intent, String name) {
        return intent.getParcelableExtra(name);
    }

    public static int flowSeed() {
        return -1;
    }

    public static int key() {
        return -1;
    }

    public static int codeSeed() {
        return -1;
    }

    public static int bannerLayoutId() {
        return R.layout.tapad_banner_bottom;
    }

    public static int getBannerScoreTextId() {
        return R.id.tapad_banner_score;
    }

    public static int getBannerAdLogoId() {
        return R.id.tapad_banner_logo_image;
    }

    public static int getBannerAdLogoTextId() {
        return R.id.tapad_banner_logo_text;
    }

    public static int adsLayoutId() {
        return R.id.tapad_banner_ads;
    }

    public static AdPermissionCollections getPermissionCollections(AdInfo info) {
        return info.permissionCollections;
    }

    /**
     * Returns the process-wide context, which outlives any activity; getActivityContext below
     * returns the activity itself, tied to its lifecycle.
     */
    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }

    /**
     * No conversion takes place: an Activity is already a Context, so the same object is returned.
     */
    public static Context getActivityContext(Activity activity) {
        return activity;
    }
}
