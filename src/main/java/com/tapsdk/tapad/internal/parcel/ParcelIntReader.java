/*
 * Helpers for parcels, strings, banner and reward resource ids, media playback and view alpha;
 * methods with Object parameters cast before use. decodeString and decode are the same
 * pass-through to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.parcel;

import android.os.Parcel;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;
import java.io.IOException;

public final class ParcelIntReader {
    public static int getSeed() {
        // Returns 1; so do getHeight, guardValue and readFlag, while barSeed returns 0.
        return 1;
    }

    public static int readInt(Parcel in) {
        // Reads four bytes and advances the parcel, so reads must match the order of the writes.
        return in.readInt();
    }

    public static int getResId() {
        return R.id.tapad_permission_name;
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        // Returns the same builder, so appends can be chained.
        return builder.append(value);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getHeight() {
        return 1;
    }

    public static Parcelable getParcelable(Object bundle, String key) {
        // The argument must be a Bundle; a missing key gives null.
        return ((Bundle) bundle).getParcelable(key);
    }

    public static int getSkipDividerId() {
        return R.id.tapad_reward_skip_divider;
    }

    public static int guardValue() {
        return 1;
    }

    public static void setDataSource(Object player, Context context, Uri uri) throws IOException {
        ((MediaPlayer) player).setDataSource(context, uri);
    }

    public static void setAlpha(Object view, float alpha) {
        ((View) view).setAlpha(alpha);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int readFlag() {
        return 1;
    }

    public static int barSeed() {
        return 0;
    }

    public static int rightBannerLayoutId() {
        return R.layout.tapad_banner_right;
    }

    public static int relativeLayoutId() {
        return R.id.tapad_banner_ads;
    }

    public static int realScoreTextViewId() {
        return R.id.tapad_banner_score;
    }

    public static int interactionFrameLayoutId() {
        return R.id.tapad_banner_interaction;
    }

    public static String getAppVersion(AdInfo info) {
        return info.appVersion;
    }
}
