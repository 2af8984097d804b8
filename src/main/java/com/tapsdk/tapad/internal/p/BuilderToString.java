/*
 * Helpers for strings, parcels, bundles, JSON, OkHttp, callbacks, tracker config and banner
 * resources; each makes one call or field read and keeps no state. The two build overloads differ
 * only by parameter type: a StringBuilder gives its text, an OkHttpClient.Builder gives a new
 * client.
 */
package com.tapsdk.tapad.internal.p;

import java.util.List;
import android.os.Parcel;
import android.content.Context;
import org.json.JSONArray;
import okhttp3.OkHttpClient;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.os.Bundle;
import com.tapsdk.tapad.Callback;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.weldador.hcx.R;

public final class BuilderToString {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getGuardValue() {
        // Returns -1, as do guardValue and getCode; key below returns 0.
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static ClassLoader classLoaderOf(Class<?> type) {
        // Returns null for classes loaded by the bootstrap loader, such as java.lang.String.
        return type.getClassLoader();
    }

    public static String defaultValueOf(ExpTdsTrackerConfig config) {
        return config.defaultValue;
    }

    public static int getHeight(ImageInfo info) {
        return info.height;
    }

    public static int length(JSONArray array) {
        return array.length();
    }

    public static String appLabelOf(Context context) {
        // loadLabel falls back to the package name when the app declares no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void writeTypedList(Parcel out, List list) {
        // Writes the element count followed by each element's own parcel form; a null list is
        // written as the count -1.
        out.writeTypedList(list);
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        // Returns defaultValue both when the key is absent and when it maps to null.
        return bundle.getString(key, defaultValue);
    }

    public static OkHttpClient build(OkHttpClient.Builder builder) {
        // Each call makes a new client with its own connection pool and dispatcher, so a client is
        // best built once and reused.
        return builder.build();
    }

    public static String getStatus(AdResponse response) {
        return response.message;
    }

    public static void notifyError(Callback callback, AdException e) {
        // Runs the callback on the calling thread.
        callback.onError(e);
    }

    public static void notifySuccess(Callback callback) {
        callback.onSuccess();
    }

    public static ExpTdsTrackerConfig.Builder setAppId(ExpTdsTrackerConfig.Builder builder, String appId) {
        // Returns what the builder's setAppId returns, so calls can chain.
        return builder.setAppId(appId);
    }

    public static ExpTdsTrackerConfig.Builder setCacheDir(ExpTdsTrackerConfig.Builder builder, String cacheDir) {
        return builder.setCacheDir(cacheDir);
    }

    public static String getDeviceId(TapAdCustomController controller) {
        return controller.getDeviceId();
    }

    public static String getTrackValue(TapAdCustomController controller) {
        return controller.getTrackValue();
    }

    public static int key() {
        return 0;
    }

    public static int getLayoutId() {
        return R.layout.tapad_banner_portrait;
    }

    public static int getBannerAdLogoTextViewId() {
        return R.id.tapad_banner_logo_text;
    }

    public static InteractionInfo btnInteractionInfoOf(AdInfo info) {
        return info.btnInteractionInfo;
    }
}
