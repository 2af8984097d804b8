package com.tapsdk.tapad.common;

import com.tapsdk.tapad.TapAdLocation;

public final class AdInfoHelper {
    public static int seed() {
        return 1;
    }

    public static double readAccuracy(TapAdLocation location) {
        return location.accuracy;
    }

    public static android.view.ViewPropertyAnimator animate(Object animator, long duration) {
        return ((android.view.ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static android.view.ViewPropertyAnimator scale(Object animator, long duration) {
        return ((android.view.ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static android.util.Pair<String, String> getCountDown(Object presenter) {
        return ((com.tapsdk.tapad.internal.RewardPresenter) presenter).getCountDown();
    }

    public static String getVideoUri() {
        return "";
    }

    public static int guardValue() {
        return 1;
    }

    public static String getBackgroundUrl(Object configuration) {
        return configuration == null ? null : ((com.tapsdk.tapad.model.entities.AdConfiguration) configuration).defaultImages.horizontalDefaultImageInfo.imageUrl;
    }

    public static io.reactivex.Observable<Boolean> buildPermissionObservable(android.app.Activity activity, java.io.File file, com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return com.tapsdk.tapad.internal.permission.PermissionRequest.observe(activity);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static String defaultVideoUri() {
        return "";
    }

    public static android.util.Pair<String, String> getCountDownSource(Object presenter) {
        return ((com.tapsdk.tapad.internal.RewardPresenter) presenter).getCountDown();
    }

    public static void save(android.content.Context context, String packageName) {
        com.tapsdk.tapad.d.PackageSource.getInstance().onRemoved(packageName);
    }

    public static int presenterSeed() {
        return 0;
    }

    public static int visibleValue() {
        return com.weldador.hcx.R.string.tapad_banner_open;
    }

    public static int backgroundResId() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_download;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState defaultState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static com.tapsdk.tapad.model.entities.LogoInfo getAdId(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.logoInfo;
    }

    public static String textSeed() {
        return "";
    }

    public static android.view.ViewPropertyAnimator setDuration(Object animator, long duration) {
        return ((android.view.ViewPropertyAnimator) animator).setDuration(duration);
    }
}
