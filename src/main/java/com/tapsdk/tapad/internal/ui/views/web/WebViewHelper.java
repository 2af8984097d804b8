/*
 * Gathers static forwarders: three names for StringAppender.decode, methods returning fixed
 * values, field reads on model objects, resource ids and small wrappers over TextView, File,
 * String, Math and the NetResult builder. No method keeps state.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.tapsdk.tapad.internal.j.NetResult;
import com.weldador.hcx.R;
import java.io.File;
import okhttp3.OkHttpClient;

public final class WebViewHelper {
    /**
     * decodeKey and decodeString below forward the same arguments to the same call.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Returns the fixed value -1, as do getCode, getSeed, canHandle and guardValue; adSeed and
     * getCount return 0.
     */
    public static int seedValue() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static int getSeed() {
        return -1;
    }

    public static int getDuration(VideoInfo info) {
        return info.duration;
    }

    public static int getInt(AdRequest request) {
        return request.spaceId;
    }

    public static String getItunesId(MaterialInfo info) {
        return info.itunesId;
    }

    public static int getTitleText() {
        return R.string.tapad_permissions_title;
    }

    public static int countDownStyle() {
        return R.style.TapAdSplashCountdown;
    }

    public static Intent getIntent(Object activity) {
        return ((Activity) activity).getIntent();
    }

    /**
     * Applies the style with the view's own context.
     */
    public static void applyStyle(TextView view, int styleId) {
        view.setTextAppearance(view.getContext(), styleId);
    }

    public static PermissionDetails getDetails(PermissionGroup group) {
        return group.permissionDetails;
    }

    public static void setText(TextView view, int resId) {
        view.setText(resId);
    }

    /**
     * String.valueOf turns a null file into the text "null" and any other file into its path.
     */
    public static String fileToText(File file) {
        return String.valueOf(file);
    }

    /**
     * Returns whatever the builder's own setClient returns.
     */
    public static NetResult.Builder setClient(NetResult.Builder builder, OkHttpClient client) {
        return builder.setClient(client);
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= begin <= end <= length; substring("banner", 0,
     * 3) gives "ban".
     */
    public static String substring(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    public static int canHandle() {
        return -1;
    }

    public static int getVerticalCoverImageViewId() {
        return R.id.tapad_reward_complete_cover;
    }

    /**
     * Math.abs(Long.MIN_VALUE) stays Long.MIN_VALUE, since its positive value does not fit in a
     * long.
     */
    public static long abs(long value) {
        return Math.abs(value);
    }

    /**
     * Auto-unboxing throws NullPointerException for a null Integer.
     */
    public static int unbox(Integer value) {
        return value;
    }

    public static int guardValue() {
        return -1;
    }

    public static int adSeed() {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    public static int adLogoTextViewId() {
        return R.id.tapad_banner_logo_text;
    }
}
