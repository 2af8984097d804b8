/*
 * Helpers around parcels, JSON, tracker config, logging and banner callbacks. Each forwards to one
 * library or SDK call and keeps no state; the two decode methods are identical pass-throughs.
 */
package com.tapsdk.tapad.internal.n;

import android.os.Parcel;
import org.json.JSONObject;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.os.Bundle;
import android.os.Parcelable;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class ParcelIntReader {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int readCount() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static void appendInt(StringBuilder builder, int value) {
        // Uses append(int), so 42 adds the two characters "42".
        builder.append(value);
    }

    public static String defaultListOf(ExpTdsTrackerConfig config) {
        return config.defaultList;
    }

    public static long optLong(JSONObject json, String key, long defaultValue) {
        // JSONObject returns defaultValue when the key is missing or its value cannot be read as a
        // number; a string "12" still yields 12.
        return json.optLong(key, defaultValue);
    }

    public static int optInt(JSONObject json, String key) {
        // Without a default, a missing or non-numeric value gives 0, so a stored 0 cannot be told
        // apart from an absent key.
        return json.optInt(key);
    }

    public static int readInt(Parcel in) {
        // Reads four bytes at the parcel's current position and advances it, so reads must follow
        // the order the values were written.
        return in.readInt();
    }

    public static Parcelable getParcelable(Bundle bundle, String key) {
        // Returns null when the key is absent.
        return bundle.getParcelable(key);
    }

    public static void setIsDebug(boolean debug) {
        TapADLogger.setIsDebug(debug);
    }

    public static boolean isLimitAppList(TapAdCustomController controller) {
        return controller.isLimitAppList();
    }

    public static TrackingEvent setMessage(TrackingEvent event, String message) {
        return event.setMessage(message);
    }

    public static String getAppVersion(AdInfo info) {
        return info.appVersion;
    }

    public static void notifyClick(TapBannerAd.BannerInteractionListener listener) {
        // Invokes the listener on the calling thread; the listener must be non-null.
        listener.onBannerClick();
    }

    public static void notifyClose(TapBannerAd.BannerInteractionListener listener) {
        listener.onBannerClose();
    }
}
