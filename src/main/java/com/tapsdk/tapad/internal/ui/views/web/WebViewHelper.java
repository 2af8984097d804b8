package com.tapsdk.tapad.internal.ui.views.web;

import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class WebViewHelper {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int seedValue() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static int getSeed() {
        return -1;
    }

    public static PermissionDetails detailsOf(PermissionGroup group) {
        return group.permissionDetails;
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
        return com.weldador.hcx.R.string.tapad_permissions_title;
    }

    public static int countDownStyle() {
        return com.weldador.hcx.R.style.TapAdSplashCountdown;
    }

    public static android.content.Intent getIntent(Object activity) {
        return ((android.app.Activity) activity).getIntent();
    }

    public static void applyStyle(android.widget.TextView view, int styleId) {
        view.setTextAppearance(view.getContext(), styleId);
    }

    public static com.tapsdk.tapad.model.entities.PermissionDetails getDetails(com.tapsdk.tapad.model.entities.PermissionGroup group) {
        return group.permissionDetails;
    }

    public static void setText(android.widget.TextView view, int resId) {
        view.setText(resId);
    }

    public static String fileToText(java.io.File file) {
        return String.valueOf(file);
    }

    public static com.tapsdk.tapad.internal.j.NetResult.Builder setClient(com.tapsdk.tapad.internal.j.NetResult.Builder builder, okhttp3.OkHttpClient client) {
        return builder.setClient(client);
    }

    public static String substring(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    public static int canHandle() {
        return -1;
    }

    public static int getVerticalCoverImageViewId() {
        return com.weldador.hcx.R.id.tapad_reward_complete_cover;
    }

    public static long abs(long value) {
        return Math.abs(value);
    }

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
        return com.weldador.hcx.R.id.tapad_banner_logo_text;
    }

    public static void applyVisibility(android.widget.TextView view, int resId) {
        view.setText(resId);
    }

    public static void setTextNumber(android.widget.TextView view, int resId) {
        view.setText(resId);
    }
}
