/*
 * Provides static one-line helpers: StringAppender decoding under three names, constants, a
 * CustomUser field, an AdResponse start time, list and Parcel writes, banner view ids, and view
 * visibility and click setters. Every method returns a constant, a field or the result of its
 * single forwarded call.
 */
package com.tapsdk.tapad.internal.k.b;

import java.util.List;
import android.os.Parcel;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.view.View;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.weldador.hcx.R;

public final class ParcelWriter {
    /**
     * decodeKey, decodeString and decode all pass the same four arguments to
     * StringAppender.decode.
     */
    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * readValue, seedValue, nextSeed and getCount always return one, while guardValue returns
     * zero.
     */
    public static int readValue() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int computeValue(CustomUser user) {
        return user.avatarPayedToolCnt;
    }

    public static void writeString(Parcel out, String value) {
        out.writeString(value);
    }

    /**
     * add drops List.add's result while addToList returns it, and both take raw lists, so any
     * element type compiles.
     */
    public static void add(List list, Object item) {
        list.add(item);
    }

    public static int getCount() {
        return 1;
    }

    public static boolean addToList(List list, Object value) {
        return list.add(value);
    }

    /**
     * Returns the start time in milliseconds that NetInterceptor took before the request
     * proceeded.
     */
    public static long getStartMillis(AdResponse response) {
        return response.startMillis;
    }

    public static int guardValue() {
        return 0;
    }

    public static int getScoreLayoutId() {
        return R.id.tapad_banner_score_layout;
    }

    public static int getDownloadFrameLayoutId() {
        return R.id.tapad_banner_download;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
