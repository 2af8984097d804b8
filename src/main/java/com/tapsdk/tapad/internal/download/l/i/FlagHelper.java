/*
 * Static forwarders that read JSON and entity fields, set view text, visibility and click
 * listeners, return resource ids, and return fixed values. Nothing is cached, so the calls are
 * independent and may come in any order.
 */
package com.tapsdk.tapad.internal.download.l.i;

import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import org.json.JSONArray;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.view.View;
import android.widget.TextView;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.weldador.hcx.R;
import java.util.Iterator;
import java.util.List;

public final class FlagHelper {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Returns the constant 1; count, seed and key all do the same.
     */
    public static int loopBound() {
        return 1;
    }

    public static String getDescription(PermissionContent content) {
        return content.description;
    }

    public static String getMd5(ApkInfoDetails details) {
        return details.md5;
    }

    /**
     * Uses optJSONArray, so a missing key, or a value that is not an array, yields null instead of
     * an exception; callers must check for null.
     */
    public static JSONArray optArray(JSONObject json, String key) {
        return json.optJSONArray(key);
    }

    public static int count() {
        return 1;
    }

    public static int getLayoutId() {
        return R.layout.tapad_dialog_web;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static long getEndMillis(AdResponse response) {
        return response.endMillis;
    }

    /**
     * Begin may run from 0 to the text's length. For "abcdef" and 2 the result is "cdef", and for
     * 6 it is empty; anything outside that range throws StringIndexOutOfBoundsException.
     */
    public static String substringFrom(String text, int begin) {
        return text.substring(begin);
    }

    public static Iterator iterator(List list) {
        return list.iterator();
    }

    public static int seed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
