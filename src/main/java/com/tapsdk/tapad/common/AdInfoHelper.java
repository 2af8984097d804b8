/*
 * Gathers one-line static helpers that cast an argument, read a field or forward a call to another
 * SDK class. They cover string decoding through StringAppender, the reward countdown, the
 * permission observable, package removal, banner resource ids and fixed values. None keeps state,
 * so the helpers can be called in any order.
 */
package com.tapsdk.tapad.common;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.ViewPropertyAnimator;

import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.permission.PermissionRequest;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import io.reactivex.Observable;

import java.io.File;

public final class AdInfoHelper {
    public static int seed() {
        return 1;
    }

    public static double readAccuracy(TapAdLocation location) {
        // A null location throws NullPointerException.
        return location.accuracy;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static Pair<String, String> getCountDown(Object presenter) {
        // The argument must be a RewardPresenter, or the cast throws ClassCastException.
        return ((RewardPresenter) presenter).getCountDown();
    }

    public static String getVideoUri() {
        return "";
    }

    public static int guardValue() {
        return 1;
    }

    public static String getBackgroundUrl(Object configuration) {
        // A null configuration gives null; otherwise defaultImages and horizontalDefaultImageInfo
        // must both be non-null, or the read throws NullPointerException.
        return configuration == null ? null : ((AdConfiguration) configuration).defaultImages.horizontalDefaultImageInfo.imageUrl;
    }

    public static Observable<Boolean> buildPermissionObservable(Activity activity, File file, AdInfo adInfo) {
        // The observable comes from PermissionRequest.observe on the activity.
        return PermissionRequest.observe(activity);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String defaultVideoUri() {
        return "";
    }

    public static void onRemoved(Context context, String packageName) {
        // Drops the name from PackageSource's installed list; a name not in the list leaves the
        // list unchanged.
        PackageSource.getInstance().onRemoved(packageName);
    }

    public static int presenterSeed() {
        return 0;
    }

    public static int getActionTextId() {
        return R.string.tapad_banner_open;
    }

    public static int backgroundResId() {
        return R.drawable.tapad_banner_button_download;
    }

    public static DownloadState getDownloadingState() {
        return DownloadState.DOWNLOADING;
    }

    public static LogoInfo getLogoInfo(AdInfo info) {
        return info.logoInfo;
    }

    public static String textSeed() {
        return "";
    }

    public static ViewPropertyAnimator setDuration(Object animator, long duration) {
        // The argument must be a ViewPropertyAnimator; the same animator is returned so calls can
        // be chained.
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }
}
