package com.tapsdk.tapad.internal.download.core.cause;

import android.os.Parcel;
import android.util.Log;
import org.json.JSONObject;
import java.util.List;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class JsonStringReader {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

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

    public static List<ApkUrlInfo> getApkUrlInfoList(ApkInfoDetails details) {
        return details.apkUrlInfoList;
    }

    public static String getString(JSONObject json, String key) {
        return json.optString(key);
    }

    public static String optString(JSONObject json, String key) {
        return json.optString(key);
    }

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

    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    public static android.view.ViewParent getParent(android.view.View view) {
        return view.getParent();
    }

    public static android.view.View findViewById(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static android.view.View findView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static int getLabelLayoutId() {
        return com.weldador.hcx.R.layout.tapad_item_permission_label;
    }

    public static int getPairLayoutId() {
        return com.weldador.hcx.R.layout.tapad_item_permission_pair;
    }

    public static int seed() {
        return -1;
    }

    public static void setFlags(android.view.Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }

    public static int getCoverImageId() {
        return com.weldador.hcx.R.id.tapad_reward_cover;
    }

    public static int getTag() {
        return -1;
    }

    public static com.tapsdk.tapad.model.entities.AdInfo getTaskId(Object uninstalledAdInfo) {
        return ((com.tapsdk.tapad.model.entities.UninstalledAdInfo) uninstalledAdInfo).adInfo;
    }

    public static void setOnClickListener(Object view, android.view.View.OnClickListener listener) {
        ((android.view.View) view).setOnClickListener(listener);
    }

    public static void setSource(Object player) {
        ((android.media.MediaPlayer) player).reset();
    }

    public static com.tapsdk.tapad.TapAdCustomController getController(com.tapsdk.tapad.TapAdConfig config) {
        return config.mCustomController;
    }

    public static String wrapException(Throwable error) {
        return String.valueOf(error);
    }

    public static void initialize(Object source, android.content.Context context) {
        ((com.tapsdk.tapad.d.PackageSource) source).init(context);
    }

    public static String asString(Object value) {
        return String.valueOf(value);
    }

    public static android.os.Parcelable getParcelableExtra(android.content.Intent intent, String name) {
        return intent.getParcelableExtra(name);
    }

    public static int flowSeed() {
        return -1;
    }

    public static int getCoverImageViewId() {
        return com.weldador.hcx.R.id.tapad_reward_cover;
    }

    public static com.tapsdk.tapad.model.entities.AdInfo getDownloadKey(Object uninstalledAdInfo) {
        return ((com.tapsdk.tapad.model.entities.UninstalledAdInfo) uninstalledAdInfo).adInfo;
    }

    public static void setClickListener(Object view, android.view.View.OnClickListener listener) {
        ((android.view.View) view).setOnClickListener(listener);
    }

    public static void setDataSource(Object player) {
        ((android.media.MediaPlayer) player).reset();
    }

    public static int key() {
        return -1;
    }

    public static int codeSeed() {
        return -1;
    }

    public static int bannerLayoutId() {
        return com.weldador.hcx.R.layout.tapad_banner_bottom;
    }

    public static int getBannerScoreTextId() {
        return com.weldador.hcx.R.id.tapad_banner_score;
    }

    public static int getBannerAdLogoId() {
        return com.weldador.hcx.R.id.tapad_banner_logo_image;
    }

    public static int getBannerAdLogoTextId() {
        return com.weldador.hcx.R.id.tapad_banner_logo_text;
    }

    public static int adsLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_ads;
    }

    public static com.tapsdk.tapad.model.entities.AdPermissionCollections getPermissions(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.permissionCollections;
    }

    public static com.tapsdk.tapad.model.entities.AdPermissionCollections parsePermissions(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.permissionCollections;
    }

    public static com.tapsdk.tapad.model.entities.AdPermissionCollections getPermissionCollections(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.permissionCollections;
    }

    public static android.content.Context getApplicationContext(android.content.Context context) {
        return context.getApplicationContext();
    }

    public static android.content.Context getViewContext(android.view.View view) {
        return view.getContext();
    }

    public static android.content.Context getActivityContext(android.app.Activity activity) {
        return activity;
    }

    public static android.content.Context contextOf(android.view.View view) {
        return view.getContext();
    }

    public static android.content.Context read(android.view.View view) {
        return view.getContext();
    }

    public static android.content.Context getFileName(android.view.View view) {
        return view.getContext();
    }
}
