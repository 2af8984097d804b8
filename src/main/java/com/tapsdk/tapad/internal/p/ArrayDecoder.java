/*
 * Helpers for config fields, resource ids, window attributes and layout margins; each returns one
 * field, constant or call result and keeps no state. decode and decodeKey are the same
 * pass-through to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.p;

import com.tapsdk.tapad.model.entities.ImageInfo;
import android.os.Parcelable;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.tapsdk.tapad.TapAdConfig;
import com.weldador.hcx.R;

public final class ArrayDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getKey() {
        // Returns -1 on every call, as do guardValue, flag and getCount.
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static String channelsOf(ExpTdsTrackerConfig config) {
        return config.channels;
    }

    public static int getLogoStatus(LogoInfo info) {
        return info.logoStatus;
    }

    public static Parcelable.Creator<ImageInfo> getImageInfoCreator() {
        return ImageInfo.CREATOR;
    }

    public static String prefixedIdsOf(ExpTdsTrackerConfig config) {
        return config.prefixedIds;
    }

    public static int flag() {
        return -1;
    }

    public static int getCount() {
        return -1;
    }

    public static void setAttributes(Window window, WindowManager.LayoutParams params) {
        // The window applies the params as soon as they are set, so they must be fully filled in
        // before this call.
        window.setAttributes(params);
    }

    public static long getConfigId(TapAdConfig config) {
        return config.mMediaId;
    }

    public static String getConfigKey(TapAdConfig config) {
        return config.mMediaKey;
    }

    public static String getDeviceIdKey() {
        return "device_id";
    }

    public static int getRealScoreTextViewId() {
        return R.id.tapad_banner_score;
    }

    public static int getMargin(View view) {
        // The view's layout params must be MarginLayoutParams, which depends on its parent; a view
        // with no params, or with another params type, throws.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }
}
