package com.tapsdk.tapad.internal.ui.views.splash;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import org.json.JSONObject;
import android.util.Pair;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class NameProvider {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static Object first(Pair pair) {
        return pair.first;
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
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

    public static int nextIndex() {
        return com.weldador.hcx.R.id.tapad_permissions_back;
    }

    public static void bindBanner(Object bannerView, Object activity, Object adInfo, Object presenter, com.tapsdk.tapad.TapBannerAd.BannerInteractionListener listener) {
        ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) bannerView).render((android.app.Activity) activity, (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter, listener);
    }

    public static android.app.Activity getDialogHost(Object presenter) {
        return ((com.tapsdk.tapad.internal.RewardPresenter) presenter).getActivity();
    }

    public static int getLayoutId() {
        return com.weldador.hcx.R.layout.tapad_activity_reward_landscape;
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static void applyFlags(Object window, int flags) {
        ((android.view.Window) window).addFlags(flags);
    }

    public static Object getCountDownText(Object pair) {
        return ((android.util.Pair) pair).first;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String getFirst(android.util.Pair<String, String> pair) {
        return pair.first;
    }

    public static String getKey() {
        return "location";
    }

    public static void prepare(android.content.Context context) {
        com.tapsdk.tapad.d.PackageSource.getInstance().init(context);
    }

    public static void register(String key) {
        com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer.SETTINGS.remove(key);
    }

    public static Object getSystemService(android.content.Context context, String name) {
        return context.getSystemService(name);
    }

    public static android.app.Activity getActivity(com.tapsdk.tapad.internal.RewardPresenter presenter) {
        return presenter.getActivity();
    }

    public static int getRewardCompleteLayoutId() {
        return com.weldador.hcx.R.id.tapad_reward_complete;
    }

    public static void addFlags(android.view.Window window, int flags) {
        window.addFlags(flags);
    }

    public static int getBannerInteractionId() {
        return com.weldador.hcx.R.id.tapad_banner_button;
    }

    public static int getPrivacyTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_privacy;
    }

    public static int getSupplierTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_supplier;
    }

    public static int getBannerAdLogoImageViewId() {
        return com.weldador.hcx.R.id.tapad_banner_logo_image;
    }

    public static int backgroundSeed() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_installed;
    }

    public static int installedBackgroundId() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_installed;
    }

    public static String decodeFormat(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static java.io.File getDownloadFile(android.content.Context context, com.tapsdk.tapad.model.entities.AdInfo info) {
        return com.tapsdk.tapad.internal.DownloadRequest.apkFile(context, info);
    }

    public static java.io.File getName(android.content.Context context, com.tapsdk.tapad.model.entities.AdInfo info) {
        return com.tapsdk.tapad.internal.DownloadRequest.apkFile(context, info);
    }

    public static java.io.File nameOf(android.content.Context context, com.tapsdk.tapad.model.entities.AdInfo info) {
        return com.tapsdk.tapad.internal.DownloadRequest.apkFile(context, info);
    }
}
