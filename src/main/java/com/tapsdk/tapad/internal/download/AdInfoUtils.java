package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.LogoInfo;
import java.util.List;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class AdInfoUtils {
    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return -1;
    }

    public static int seed() {
        return -1;
    }

    public static String decodeValue(int value) {
        return String.valueOf(value);
    }

    public static String formattedInfoOf(ExpTdsTrackerConfig config) {
        return config.formattedInfo;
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

    public static void setAlpha(Object view, float alpha) {
        ((android.view.View) view).setAlpha(alpha);
    }

    public static void handle(com.tapsdk.tapad.TapSplashAd.AdInteractionListener listener) {
        listener.onAdTimeOver();
    }

    public static String getLogoText(com.tapsdk.tapad.model.entities.LogoInfo info) {
        return info.logoTitle;
    }

    public static java.util.List<com.tapsdk.tapad.model.entities.PermissionContent> getList(com.tapsdk.tapad.model.entities.PermissionDetails details) {
        return details.permissionContentList;
    }

    public static android.view.Window getWindow(android.app.Dialog dialog) {
        return dialog.getWindow();
    }

    public static int nextIndex() {
        return com.weldador.hcx.R.id.tapad_permissions_list;
    }

    public static void setArguments(android.app.Fragment fragment, android.os.Bundle args) {
        fragment.setArguments(args);
    }

    public static void setDownloadCallback(com.tapsdk.tapad.internal.DownloadRequest request, com.tapsdk.tapad.internal.DownloadRequest.DownloadCallback callback) {
        request.setDownloadCallback(callback);
    }

    public static void updateProgress(com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo taskInfo, int progress) {
        if (taskInfo != null) {
            taskInfo.onDownloadProgress(progress);
        }
    }

    public static String getApkPath(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.downloadMonitorUrl;
    }

    public static int flowSeed() {
        return -1;
    }

    public static Long box(long value) {
        return value;
    }

    public static int key() {
        return -1;
    }

    public static int nameTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_title;
    }

    public static int adLogoImageViewId() {
        return com.weldador.hcx.R.id.tapad_banner_logo_image;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getStateDefault() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.IDLE;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getDefaultState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.IDLE;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getInitialState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.IDLE;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState noneState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.IDLE;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState downloadState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.IDLE;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState defaultState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.IDLE;
    }

    public static String getDetailText(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.privacyUrl;
    }

    public static String getUrl(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.privacyUrl;
    }

    public static String toJson(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.privacyUrl;
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static int getViewHeight(android.view.View view) {
        return view.getHeight();
    }

    public static int getCounter() {
        return 0;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker getInstance() {
        return com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker.getInstance();
    }

    public static long getResult(com.tapsdk.tapad.internal.k.d.AdResponse response) {
        return response.contentLength;
    }

    public static String getState(com.tapsdk.tapad.internal.k.d.AdResponse response) {
        return response.protocol;
    }

    public static void registerReceiver(Object context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            ((android.content.Context) context).registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((android.content.Context) context).registerReceiver(receiver, filter);
        }
    }

    public static String getName(com.tapsdk.tapad.model.entities.LogoInfo info) {
        return info.logoTitle;
    }

    public static String normalize(com.tapsdk.tapad.model.entities.LogoInfo info) {
        return info.logoTitle;
    }
}
