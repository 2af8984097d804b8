/*
 * Handles broadcasts about APK downloads that carry an AdInfo, a file path and int extras, and
 * chooses a path by whether the first int is positive. If it is, the receiver cancels the
 * notification with that id. When the status is zero and a path is present, it reports the
 * download monitor URL, dispatches the AdInfo and installs the file; any other case re-enqueues
 * the download. Otherwise a second int picks between onDownloadSuccess and onDownloadFail.
 * onDownloadSuccess hands install work to InstallPermissionCallback through an Activity
 * observable, observed on the main thread.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.files.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.info.FlagHelper;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.core.AdInfoParser;
import com.tapsdk.tapad.internal.core.writer.ParcelWriter;
import com.tapsdk.tapad.internal.core.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.platform.ArrayDecoder;
import com.tapsdk.tapad.internal.platform.BuilderToString;
import com.tapsdk.tapad.internal.platform.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.utils.ActivityHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ApkNotificationReceiver extends BroadcastReceiver {
    // Encoded string table, decoded at runtime by offset, length and key.
    private static final short[] encryptedChars = {1698, 1717, 1715, 1717, 1721, 1702, 1717, 1776, 1726, 1727, 1700, 1721, 1718,
            1721, 1715, 1713, 1700, 1721, 1727, 1726, 1776, 1713, 1726, 1716, 1776, 1698, 1717, 1700, 1698, 1705, 1776,
            1615, 1624, 1630, 1624, 1620, 1611, 1624, 1565, 1618, 1619, 1657, 1618, 1610, 1619, 1617, 1618, 1628, 1625,
            1659, 1628, 1620, 1617, 1565, 1615, 1624, 1628, 1614, 1618, 1619, 1565, 1536, 1565, 1565, 3101, 3082, 3084,
            3082, 3078, 3097, 3082, 3151, 3072, 3073, 3115, 3072, 3096, 3073, 3075, 3072, 3086, 3083, 3132, 3098, 3084,
            3084, 3082, 3100, 3100, 3151, 1287, 1282, 2903, 2904, 2909, 2900, 2913, 2896, 2885, 2905, 2940, 2941, 2918,
            2939, 2932, 2923, 2907, 2934, 2712, 2713, 2690, 2719, 2704, 2719, 2709, 2711, 2690, 2719, 2713, 2712, 2512,
            2494, 2463, 2436, 2457, 2454, 2457, 2451, 2449, 2436, 2457, 2463, 2462, 2481, 2451, 2436, 2457, 2438, 2457,
            2436, 2441, 2512, 2451, 2449, 2462, 2451, 2453, 2460, 2512, 2436, 2449, 2435, 2459, 2489, 2452, 2512, 2509,
            2512, 2629, 2627, 2645, 2645, 2643, 2629, 2629, 2159, 2168, 2174, 2168, 2164, 2155, 2168, 2109, 2163, 2162,
            2153, 2164, 2171, 2164, 2174, 2172, 2153, 2164, 2162, 2163, 2109, 2164, 2163, 2171, 2162, 2109, 2158, 2152,
            2174, 2174, 2168, 2158, 2158, 2109, 2080, 2109, 2615, 2673, 2686, 2683, 2674, 2631, 2678, 2659, 2687, 2615,
            2602, 2615, 2441, 2434, 2458, 2435, 2433, 2434, 2444, 2441, 2482, 2463, 2440, 2462, 2456, 2433, 2457, 269,
            282, 286, 268, 272, 273};

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every extra key is decoded from a slice of the shared table, so changing the table
        // shifts all offsets that follow.
        AdInfo adInfo = (AdInfo) JsonStringReader.getParcelableExtra(intent, ParcelWriter.decode(getEncryptedChars(), 90, 2, 1382));
        String apkPath = BooleanJsonReader.getStringExtra(intent, CallbackRegistry.decode(getEncryptedChars(), 92, 8, 2865));
        // The default of -1 sends an intent without this extra to the second branch; zero also
        // goes there, because the test is strictly greater than zero.
        int notificationId = BuilderToString.getIntExtra(intent, PermissionDialogs.decode(getEncryptedChars(), 100, 8, 2834), -1);
        if (notificationId > 0) {
            NotificationManager notificationManager = (NotificationManager) NameProvider.getSystemService(context, StateDispatcher.decode(getEncryptedChars(), 108, 12, 2806));
            // Without a NotificationManager only the cancel and its log are skipped; the status
            // handling below still runs.
            if (notificationManager != null) {
                StringBuilder sb = new StringBuilder();
                StringAppender.append(sb, AdInfoParser.decode(getEncryptedChars(), 120, 38, 2544));
                ParcelIntReader.appendInt(sb, notificationId);
                DebugLogger.log(BuilderToString.build(sb));
                ArrayStringHelper.cancelNotification(notificationManager, notificationId);
            }
            // The status defaults to 0, so a missing status with a non-empty path, for example a
            // path ending in .apk, is treated as success and installed.
            int status = BuilderToString.getIntExtra(intent, ImageInfoFactory.decode(getEncryptedChars(), 158, 7, 2614), 0);
            StringBuilder statusLog = new StringBuilder();
            StringAppender.append(statusLog, BooleanJsonReader.decode(getEncryptedChars(), 165, 36, 2077));
            ParcelIntReader.appendInt(statusLog, status);
            StringAppender.append(statusLog, ApkInfoSerializer.decode(getEncryptedChars(), 201, 12, 2583));
            StringAppender.append(statusLog, apkPath);
            DebugLogger.log(BuilderToString.build(statusLog));
            // Any nonzero status, or a path that PermissionDialogs.isEmpty rejects, falls through
            // to the retry at the end of this block.
            if (status == 0 && !PermissionDialogs.isEmpty(apkPath)) {
                if (!PermissionDialogs.isEmpty(AdInfoUtils.getDownloadMonitorUrl(adInfo))) {
                    // The monitor URL is reported before dispatch and install, so the report
                    // happens even if the install step fails.
                    ClickTracker.report(ParcelIntWriter.getTracker(), AdInfoUtils.getDownloadMonitorUrl(adInfo));
                }
                ActionDispatcher.dispatch(adInfo);
                handleDownloadSuccessToInstall(context, apkPath);
                // Returning here keeps the second group of extras from being read for
                // notification-driven intents.
                return;
            }
            handleRetryDownload(context, adInfo);
            return;
        }
        // As with the id, -1 and 0 both count as not downloaded and lead to onDownloadFail.
        int downloaded = BuilderToString.getIntExtra(intent, ParcelIntReader.decode(getEncryptedChars(), 213, 15, 2541), -1);
        String error = BooleanJsonReader.getStringExtra(intent, ActionDispatcher.decode(getEncryptedChars(), 228, 6, 383));
        if (downloaded > 0) {
            onDownloadSuccess(context, adInfo, apkPath);
        } else {
            onDownloadFail(context, adInfo, error);
        }
    }

    /**
     * Shared by every decode call in this class; each call reads its own slice, for example offset
     * 90 and length 2 for the AdInfo key.
     */
    public static short[] getEncryptedChars() {
        return encryptedChars;
    }

    /**
     * Reports the install monitor URL, then acts on the install type from FlagHelper.typeOf. Types
     * 2 and 3 save an UninstalledAdInfo, and types 1 and 3 start the install flow. Type 3 does
     * both, and any other type does neither.
     */
    private void onDownloadSuccess(Context context, AdInfo adInfo, String apkPath) {
        DebugLogger.log(ParcelWriter.decode(getEncryptedChars(), 64, 26, 3183));
        // With no AdInfo, only the log line above is written.
        if (adInfo == null) {
            return;
        }
        String installMonitorUrl = ParcelWriter.getInstallMonitorUrl(adInfo);
        // A null or zero-length URL skips the report.
        if (installMonitorUrl != null && CallbackRegistry.lengthOf(installMonitorUrl) > 0) {
            ClickTracker.report(ParcelIntWriter.getTracker(), ParcelWriter.getInstallMonitorUrl(adInfo));
        }
        int installType = FlagHelper.typeOf(adInfo);
        if (installType == 3 || installType == 2) {
            ConfigIntProvider.save(new UninstalledAdInfo(adInfo, apkPath));
        }
        // The type is read again before the second test, so the two checks each use a fresh value.
        installType = FlagHelper.typeOf(adInfo);
        if (installType == 1 || installType == 3) {
            // The Activity is obtained on a new thread, and InstallPermissionCallback receives it
            // on the Android main thread.
            getActivityObservable()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InstallPermissionCallback(this, apkPath, adInfo), new Consumer<Throwable>() {
                        // Supplying an error consumer keeps a failure from reaching RxJava's
                        // global error handler; the install step is then skipped.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are ignored.
                        }
                    });
        }
    }

    /**
     * Only writes a log line made of the decoded prefix and the error text; a null error is passed
     * to StringAppender as is.
     */
    private void onDownloadFail(Context context, AdInfo adInfo, String error) {
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, ActionDispatcher.decode(getEncryptedChars(), 31, 33, 1597));
        StringAppender.append(sb, error);
        DebugLogger.log(BuilderToString.build(sb));
    }

    /**
     * A retry is enqueued only when ArrayDecoder.canInstallUnknownApps returns true; otherwise
     * only the log line is written.
     */
    private void handleRetryDownload(Context context, AdInfo adInfo) {
        DebugLogger.log(PermissionDialogs.decode(getEncryptedChars(), 0, 31, 1744));
        if (ArrayDecoder.canInstallUnknownApps(context)) {
            AdInfoParser.enqueue(new DownloadRequest(context, adInfo, true));
        }
    }

    private void handleDownloadSuccessToInstall(Context context, String apkPath) {
        // Guards the File constructor against an empty path, on top of the caller's own check.
        if (!PermissionDialogs.isEmpty(apkPath)) {
            BooleanJsonReader.installApk(context, new File(apkPath));
        }
    }

    private static Observable<Activity> getActivityObservable() {
        return ActivityHelper.activityObservable();
    }
}
