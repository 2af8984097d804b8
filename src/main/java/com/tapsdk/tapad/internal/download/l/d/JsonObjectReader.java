/*
 * Static helpers for org.json lookups, an ApkInfoDetails field, a permission check for the running
 * process, web view loading and a banner view id. The methods keep no state and each forwards to
 * one call or returns a constant. getGuardValue, getCode, guardValue and getCount always return
 * -1.
 */
package com.tapsdk.tapad.internal.download.l.d;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.weldador.hcx.R;

public final class JsonObjectReader {
    /**
     * decode and decodeString forward the same arguments to StringAppender.decode and return the
     * same string.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static String defaultValue() {
        return "";
    }

    public static String getVersionName(ApkInfoDetails details) {
        return details.versionName;
    }

    /**
     * optJSONObject returns null when the key is missing or its value is not an object, while
     * readObject below throws JSONException in those cases.
     */
    public static JSONObject optJsonObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static JSONObject readObject(JSONObject json, String key) throws JSONException {
        return json.getJSONObject(key);
    }

    public static int getCount() {
        return -1;
    }

    /**
     * The check uses this process's own pid and uid, so it reports whether this app holds the
     * permission, not whether some caller does.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void loadUrl(ADWebView webView, String url) {
        webView.loadUrl(url);
    }

    public static int getBannerDownloadId() {
        return R.id.tapad_banner_download;
    }
}
