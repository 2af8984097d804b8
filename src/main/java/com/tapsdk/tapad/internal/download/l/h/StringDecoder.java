/*
 * Static helpers over Parcel reads, tracker config fields, a user field, ApkInfoDetails, JSON key
 * checks, build info, splash presenter, web view history, activity state, iterators, animators and
 * banner resources. Each method forwards to one call or field read, with no shared state. count,
 * loopBound and key always return -1. The parcel readers must be called in the order the data was
 * written, because a Parcel is read sequentially.
 */
package com.tapsdk.tapad.internal.download.l.h;

import java.util.Map;
import android.os.Build;
import android.os.Parcelable;
import android.os.Parcel;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.animation.Animator;
import android.app.Activity;
import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.internal.SplashPresenter;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.weldador.hcx.R;
import java.util.Iterator;

public final class StringDecoder {
    /**
     * decode and decodeString give the same result, since both forward to StringAppender.decode
     * unchanged.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int count() {
        return -1;
    }

    public static int loopBound() {
        return -1;
    }

    public static int getBeginMissionFinished(CustomUser user) {
        return user.beginMissionFinished;
    }

    public static String getIdentifier(ApkInfoDetails details) {
        return details.identifier;
    }

    /**
     * has returns true even when the stored value is JSONObject.NULL, so a true result does not
     * mean a usable value.
     */
    public static boolean hasKey(JSONObject json, String key) {
        return json.has(key);
    }

    public static String isReleaseOf(ExpTdsTrackerConfig config) {
        return config.isRelease;
    }

    /**
     * Reads the next Parcelable at the parcel's current position; the loader is used to find the
     * stored class.
     */
    public static Parcelable readParcelable(Parcel in, ClassLoader loader) {
        return in.readParcelable(loader);
    }

    /**
     * Returns the user-visible Android version string, not the numeric SDK level.
     */
    public static String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String packageNameOf(ExpTdsTrackerConfig config) {
        return config.packageName;
    }

    /**
     * Adds the entries read from the parcel into the given map; the caller supplies and owns the
     * map.
     */
    public static void readMap(Parcel in, Map<String, String> map, ClassLoader loader) {
        in.readMap(map, loader);
    }

    public static String describe(SplashPresenter presenter) {
        return presenter.describe();
    }

    /**
     * True when the web view has a previous page in its history, which can be used to decide
     * whether back goes back a page or leaves.
     */
    public static boolean canGoBack(ADWebView webView) {
        return webView.canGoBack();
    }

    /**
     * Short-circuits: once isFinishing is true, isDestroyed is not called. True means the activity
     * should not be used for UI work.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Takes a raw Iterator, so the element type is unchecked at the call site.
     */
    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    public static ExpTdsTrackerConfig.Builder setOptionalAppId(ExpTdsTrackerConfig.Builder builder, String appId) {
        return builder.setOptionalAppId(appId);
    }

    /**
     * Replaces any listener already set on this animator rather than adding another, and returns
     * the same animator for chaining.
     */
    public static ViewPropertyAnimator setListener(Object animator, Animator.AnimatorListener listener) {
        return ((ViewPropertyAnimator) animator).setListener(listener);
    }

    public static int key() {
        return -1;
    }

    public static int getBannerSupplierTextId() {
        return R.id.tapad_banner_supplier;
    }

    public static int getInstallTextId() {
        return R.string.tapad_banner_install;
    }

    public static int getDownloadProgressBarId() {
        return R.id.tapad_banner_progress;
    }

    public static int getAdLogoTextId() {
        return R.string.tapad_banner_ad_logo;
    }
}
