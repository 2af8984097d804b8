/*
 * Groups static one-line forwarders: string-table decoding handed to StringAppender, reads of
 * single fields on model objects, resource ids and small platform calls. Several take Object
 * parameters and cast them to the concrete type before the call, so a wrong argument fails with
 * ClassCastException at that cast. None keeps state of its own.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import org.json.JSONObject;
import android.util.Pair;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadRequest;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;
import java.io.File;

public final class NameProvider {
    /**
     * Passes all four arguments unchanged to StringAppender.decode; decodeString and decodeFormat
     * below do exactly the same.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Takes a raw Pair, so the result is untyped; getFirst below is the typed form for string
     * pairs.
     */
    public static Object first(Pair pair) {
        return pair.first;
    }

    /**
     * optJSONObject yields null when the key is missing or does not hold an object, instead of
     * throwing.
     */
    public static JSONObject optJSONObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static String getTrackId(AdExpoInfo info) {
        return info.trackId;
    }

    public static String nameOf(PermissionGroup group) {
        return group.name;
    }

    public static double readLongitude(TapAdLocation location) {
        return location.longitude;
    }

    public static String timeoutOf(ExpTdsTrackerConfig config) {
        return config.timeout;
    }

    public static int permissionsBackImageViewId() {
        return R.id.tapad_permissions_back;
    }

    /**
     * Each argument is cast before render runs: LandscapeBannerView, Activity, AdInfo and
     * DownloadPresenter in that order.
     */
    public static void bindBanner(Object bannerView, Object activity, Object adInfo, Object presenter, TapBannerAd.BannerInteractionListener listener) {
        ((LandscapeBannerView) bannerView).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter, listener);
    }

    /**
     * Same result as getActivity below, but accepts the presenter as Object and casts it.
     */
    public static Activity getDialogHost(Object presenter) {
        return ((RewardPresenter) presenter).getActivity();
    }

    public static int getLayoutId() {
        return R.layout.tapad_activity_reward_landscape;
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /**
     * Window.addFlags adds to the flags already set and clears none; addFlags below is the typed
     * form.
     */
    public static void applyFlags(Object window, int flags) {
        ((Window) window).addFlags(flags);
    }

    /**
     * Returns first of a Pair passed as Object; the cast throws for any other type.
     */
    public static Object getCountDownText(Object pair) {
        return ((Pair) pair).first;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String getFirst(Pair<String, String> pair) {
        return pair.first;
    }

    /**
     * Always the literal key "location".
     */
    public static String getKey() {
        return "location";
    }

    /**
     * Initialises the PackageSource singleton with the given context.
     */
    public static void prepare(Context context) {
        PackageSource.getInstance().init(context);
    }

    /**
     * Removes the key from the shared static ApkInfoSerializer.SETTINGS, so every user of that map
     * sees the removal.
     */
    public static void remove(String key) {
        ApkInfoSerializer.SETTINGS.remove(key);
    }

    /**
     * Returns whatever the context gives for the name, which is null for a name that is not a
     * known system service.
     */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }

    public static Activity getActivity(RewardPresenter presenter) {
        return presenter.getActivity();
    }

    public static int getRewardCompleteLayoutId() {
        return R.id.tapad_reward_complete;
    }

    public static void addFlags(Window window, int flags) {
        window.addFlags(flags);
    }

    public static int getBannerInteractionId() {
        return R.id.tapad_banner_button;
    }

    public static int getPrivacyTextViewId() {
        return R.id.tapad_banner_privacy;
    }

    public static int getSupplierTextViewId() {
        return R.id.tapad_banner_supplier;
    }

    public static int getBannerAdLogoImageViewId() {
        return R.id.tapad_banner_logo_image;
    }

    public static int installedBackgroundId() {
        return R.drawable.tapad_banner_button_installed;
    }

    public static String decodeFormat(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * The file is worked out by DownloadRequest.apkFile from the context and the ad.
     */
    public static File getDownloadFile(Context context, AdInfo info) {
        return DownloadRequest.apkFile(context, info);
    }

}
