package com.tapsdk.tapad.internal.parcel;

import android.os.Parcel;

public final class ParcelIntReader {
    public static int getSeed() {
        return 1;
    }

    public static int readInt(Parcel in) {
        return in.readInt();
    }

    public static int getResId() {
        return com.weldador.hcx.R.id.tapad_permission_name;
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getHeight() {
        return 1;
    }

    public static android.os.Parcelable getParcelable(Object bundle, String key) {
        return ((android.os.Bundle) bundle).getParcelable(key);
    }

    public static int getSkipDividerId() {
        return com.weldador.hcx.R.id.tapad_reward_skip_divider;
    }

    public static int guardValue() {
        return 1;
    }

    public static void setDataSource(Object player, android.content.Context context, android.net.Uri uri) throws java.io.IOException {
        ((android.media.MediaPlayer) player).setDataSource(context, uri);
    }

    public static void setAlpha(Object view, float alpha) {
        ((android.view.View) view).setAlpha(alpha);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int readFlag() {
        return 1;
    }

    public static int barSeed() {
        return 0;
    }

    public static int rightBannerLayoutId() {
        return com.weldador.hcx.R.layout.tapad_banner_right;
    }

    public static int relativeLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_ads;
    }

    public static int realScoreTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_score;
    }

    public static int interactionFrameLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_interaction;
    }

    public static String getLabel(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appVersion;
    }

    public static String getAppVersion(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appVersion;
    }
}
