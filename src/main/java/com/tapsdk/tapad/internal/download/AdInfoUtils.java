/*
 * A grab bag of one-line accessors and forwards used by download, banner, splash and permission
 * code. It reads AdInfo, material, logo, permission and response fields, returns view ids from R,
 * and forwards to the view, window, fragment, listener and download APIs. Context receiver
 * registration is adjusted to the Android version.
 */
package com.tapsdk.tapad.internal.download;

import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadRequest;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import java.util.List;

public final class AdInfoUtils {
    public static String decodeKey(short[] table, int offset, int length, int key) {
        // decodeKey and decodeString both forward to StringAppender.decode with identical
        // arguments.
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * guardValue, seed, flowSeed and key all always return the constant -1.
     */
    public static int guardValue() {
        return -1;
    }

    public static int seed() {
        return -1;
    }

    public static String valueOf(int value) {
        return String.valueOf(value);
    }

    public static String deviceModelOf(ExpTdsTrackerConfig config) {
        return config.deviceModel;
    }

    public static List<ImageInfo> getImageInfoList(MaterialInfo info) {
        return info.imageInfoList;
    }

    public static String getLogoTitle(LogoInfo info) {
        return info.logoTitle;
    }

    public static List<PermissionContent> getPermissionContents(PermissionDetails details) {
        return details.permissionContentList;
    }

    /**
     * The view argument must be a View; alpha runs from 0 for invisible to 1 for opaque.
     */
    public static void setAlpha(Object view, float alpha) {
        ((View) view).setAlpha(alpha);
    }

    public static void onAdTimeOver(TapSplashAd.AdInteractionListener listener) {
        listener.onAdTimeOver();
    }

    public static Window getWindow(Dialog dialog) {
        return dialog.getWindow();
    }

    public static int permissionsRecyclerViewId() {
        return R.id.tapad_permissions_list;
    }

    public static void setArguments(Fragment fragment, Bundle args) {
        // Arguments belong on the fragment before it is added to its manager.
        fragment.setArguments(args);
    }

    public static void setDownloadCallback(DownloadRequest request, DownloadRequest.DownloadCallback callback) {
        request.setDownloadCallback(callback);
    }

    public static void updateProgress(DownloadPresenter.TaskInfo taskInfo, int progress) {
        // A null taskInfo skips the progress update without error.
        if (taskInfo != null) {
            taskInfo.onDownloadProgress(progress);
        }
    }

    public static String getDownloadMonitorUrl(AdInfo adInfo) {
        return adInfo.downloadMonitorUrl;
    }

    public static int flowSeed() {
        return -1;
    }

    public static Long box(long value) {
        // Autoboxes the long into a Long.
        return value;
    }

    public static int key() {
        return -1;
    }

    public static int nameTextViewId() {
        return R.id.tapad_banner_title;
    }

    public static int adLogoImageViewId() {
        return R.id.tapad_banner_logo_image;
    }

    public static DownloadPresenter.DownloadState getIdleState() {
        return DownloadPresenter.DownloadState.IDLE;
    }

    public static String getPrivacyUrl(AdInfo info) {
        return info.privacyUrl;
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static int getViewHeight(View view) {
        // getHeight stays 0 until the view has been laid out.
        return view.getHeight();
    }

    public static int getCounter() {
        // Always 0; no counter state is kept here.
        return 0;
    }

    public static ExpTdsTracker getExpTdsTracker() {
        return ExpTdsTracker.getInstance();
    }

    public static long getContentLength(AdResponse response) {
        return response.contentLength;
    }

    public static String getProtocol(AdResponse response) {
        return response.protocol;
    }

    public static void registerReceiver(Object context, BroadcastReceiver receiver, IntentFilter filter) {
        // Context.RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the two-argument
        // call. With the flag, broadcasts sent by other apps are not delivered to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((Context) context).registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((Context) context).registerReceiver(receiver, filter);
        }
    }
}
