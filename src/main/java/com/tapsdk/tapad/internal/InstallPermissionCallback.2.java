package com.tapsdk.tapad.internal;

import android.app.Activity;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.util.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.util.data.JsonObjectReader;
import com.tapsdk.tapad.internal.download.util.registry.FlagHelper;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.permission.PermissionRequest;

import java.io.File;

/**
 * Handles the result of the install permission request for a downloaded file and decides whether
 * the task proceeds.
 */
class InstallPermissionCallback
        implements PermissionRequest.Callback {

    /**
     * The 12 entries are decoded as one slice that both fallback branches log.
     */
    private static final short[] encodedTable = {
            2720, 2727, 2746, 2749, 2728, 2725,
            2725, 2793, 2735, 2728, 2720, 2725};

    final DownloadPresenter presenter;
    final Activity activity;
    final File file;

    InstallPermissionCallback(DownloadPresenter presenter, Activity activity, File file) {
        this.presenter = presenter;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            final Activity activity = this.activity;
            final File file = this.file;
            // A granted result is checked again against the file's permission flag. Only when both
            // pass is the task handed on.
            final boolean hasInstallPermission =
                    ParcelIntWriter.hasPermission(activity, FlagHelper.permissionFlag(activity, file));
            if (hasInstallPermission) {
                final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
                AdInfoHelper.handleTaskInfo(taskInfo);
            } else {
                // This branch uses the same log and fallback as a denied request.
                String tag = ActionDispatcher.decode(encodedTable, 0, 12, 2761);
                DebugLogger.log(tag);
                final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
                JsonObjectReader.process(taskInfo);
            }
        } else {
            String tag = ActionDispatcher.decode(encodedTable, 0, 12, 2761);
            DebugLogger.log(tag);
            final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
            JsonObjectReader.process(taskInfo);
        }
    }

}
