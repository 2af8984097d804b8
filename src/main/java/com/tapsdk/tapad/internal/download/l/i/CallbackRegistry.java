/*
 * Static one-line forwarders that read a field, call a platform or library method, or return a
 * fixed value, so that callers can reach ad entities, Android views, intents and resource ids
 * through plain static calls. No state is kept between calls and no method depends on another, so
 * they may be called in any order. Each method throws NullPointerException when its object
 * argument is null.
 */
package com.tapsdk.tapad.internal.download.l.i;

import java.util.Map;
import android.os.Parcel;
import android.content.Context;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.content.IntentFilter;
import android.support.v4.app.ActivityCompat;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;
import java.util.List;

public final class CallbackRegistry {
    /**
     * Passes all four arguments unchanged to StringAppender.decode and returns its result.
     * decodeString below does exactly the same, so the two are interchangeable.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Returns the fixed value 1 and reads no state; decrement does the same and changes nothing.
     */
    public static int getCode() {
        return 1;
    }

    public static String sourceDirOf(ExpTdsTrackerConfig config) {
        return config.sourceDir;
    }

    public static int getAvatarLevel(CustomUser user) {
        return user.avatarLevel;
    }

    public static VideoInfo getVideoInfo(MaterialInfo info) {
        return info.videoInfo;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static void writeMap(Parcel out, Map<String, String> map) {
        out.writeMap(map);
    }

    public static void addDataScheme(IntentFilter filter, String scheme) {
        filter.addDataScheme(scheme);
    }

    public static PackageSource getPackageSource() {
        return PackageSource.getInstance();
    }

    /**
     * Reading this static field initializes SingletonHolder on first use. No lock or check is
     * added here.
     */
    public static TapAdManager getTapAdManager() {
        return TapAdManager.SingletonHolder.instance;
    }

    public static int sizeOf(List list) {
        return list.size();
    }

    /**
     * Copies the list into a String array and asks the platform for those permissions with request
     * code 0. The answer comes back to the activity's permission-result callback carrying that
     * code.
     */
    public static void requestPermissions(Activity activity, List<String> permissions) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 0);
    }

    public static int decrement() {
        return 1;
    }

    public static String getTrackId(AdInfo adInfo) {
        return adInfo.trackId;
    }

    public static int getBannerPrivacyTextId() {
        return R.id.tapad_banner_privacy;
    }

    public static int getIconId() {
        return R.id.tapad_banner_icon;
    }

    public static String getSupplierName(AdInfo info) {
        return info.supplierName;
    }

    public static int getLength(String text) {
        return text.length();
    }
}
