/*
 * Tracks the download state of one ad's APK and reports each real change to a TaskInfo that can be
 * replaced or cleared. Commands reach it through execute. CancelCommand and ResumeCommand reset
 * progress and fetch the APK details on the io scheduler, then continue on the main thread through
 * ApkInfoCallback, or set FAILED on error. StartCommand and InstallCommand find the downloaded
 * file, ask for install permission and let InstallPermissionCallback start the installer or fall
 * back. State, progress, listeners and taskInfo are plain unsynchronised fields shared by the
 * commands and callbacks.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.Context;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.util.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.util.data.JsonObjectReader;
import com.tapsdk.tapad.internal.download.util.registry.FlagHelper;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.permission.PermissionRequest;
import com.tapsdk.tapad.internal.utils.ActivityHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Owns the download state and progress of one ad's APK, tells its TaskInfo of every change and runs
 * the DownloadCommands: CancelCommand begins the download (APK details, then the file), ResumeCommand
 * downloads it again, StartCommand and InstallCommand install the downloaded APK.
 */
public class DownloadPresenter {

    /**
     * Told of every change; called on the main thread.
     */
    public interface TaskInfo {
        void onDownloadStart();

        void onDownloadProgress(int progress);

        void onDownloadComplete();

        void onDownloadPause();

        void onDownloadCancel();

        void onDownloadError();
    }

    /**
     * IDLE until a command runs; setState has no callback for a move to IDLE.
     */
    public enum DownloadState { IDLE, DOWNLOADING, COMPLETE, FAILED }

    /**
     * Weak so a presenter that outlives its Activity does not keep it alive; StartCommand then
     * falls back to ActivityHelper.current().
     */
    final WeakReference<Context> contextRef;
    /**
     * A plain HashSet that the download callbacks reach through getListeners.
     */
    final Set<DownloadRequest> listeners = new HashSet<>();
    /**
     * Null after DetachCallback. setState and AdInfoHelper.onDownloadCancel check for that, while
     * the fallback branch passes it on to JsonObjectReader.process as it is.
     */
    TaskInfo taskInfo;
    DownloadState state = DownloadState.IDLE;
    int progress;

    public DownloadPresenter(Context context, TaskInfo taskInfo) {
        this.contextRef = new WeakReference<>(context);
        this.taskInfo = taskInfo;
        // Registers the context with ActivityHelper, which StartCommand later asks for the current
        // activity when this context is not an Activity.
        ActivityHelper.watch(context);
    }

    public void execute(DownloadCommand command) {
        // Runs the command at once on the caller's thread; any asynchronous work belongs to the
        // command.
        command.execute(this);
    }

    public DownloadState getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    static Set getListeners(DownloadPresenter presenter) {
        return presenter.listeners;
    }

    static DownloadState getState(DownloadPresenter presenter) {
        return presenter.state;
    }

    static TaskInfo getTaskInfo(DownloadPresenter presenter) {
        return presenter.taskInfo;
    }

    /**
     * Stores newState first, then calls TaskInfo only on a real change. For example, DOWNLOADING
     * to FAILED calls onDownloadError, while FAILED to FAILED, or any move to IDLE, calls nothing.
     */
    static void setState(DownloadPresenter presenter, DownloadState oldState, DownloadState newState) {
        presenter.state = newState;
        TaskInfo taskInfo = presenter.taskInfo;
        // oldState is whatever the caller passes, not read here, so callers pass presenter.state
        // to compare against.
        if (taskInfo == null || oldState == newState) {
            return;
        }
        if (newState == DownloadState.DOWNLOADING) {
            taskInfo.onDownloadStart();
        } else if (newState == DownloadState.COMPLETE) {
            taskInfo.onDownloadComplete();
        } else if (newState == DownloadState.FAILED) {
            taskInfo.onDownloadError();
        }
    }

    /** Begins the download: APK details from the ad service (ApkInfoCallback goes on), then the file. */
    public static class CancelCommand implements DownloadCommand {
        public final AdInfo adInfo;

        public CancelCommand(AdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void execute(final DownloadPresenter presenter) {
            // Progress restarts at 0 before any network work, so a retry never shows the previous
            // attempt's value.
            presenter.progress = 0;
            // The detail fetch runs on the io scheduler. Both ApkInfoCallback and the error
            // handler run on the main thread, where setState calls the TaskInfo.
            DownloadRequest.fetchApkInfo(adInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApkInfoCallback(presenter, this), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Any fetch error, from the network or the JSON, moves the state to
                            // FAILED and fires onDownloadError unless the state was already
                            // FAILED.
                            setState(presenter, presenter.state, DownloadState.FAILED);
                        }
                    });
        }
    }

    /** Downloads the APK again (the file is gone), as CancelCommand. */
    public static class ResumeCommand extends CancelCommand {
        public ResumeCommand(AdInfo adInfo) {
            super(adInfo);
        }
    }

    /** Installs the downloaded APK. */
    public static class StartCommand implements DownloadCommand {
        public final AdInfo adInfo;

        public StartCommand(AdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void execute(DownloadPresenter presenter) {
            // Uses the presenter's own context when it is an Activity, else the current activity
            // from ActivityHelper; a collected context also falls back to ActivityHelper.
            Context context = presenter.contextRef.get();
            Activity activity = context instanceof Activity ? (Activity) context : ActivityHelper.current();
            // With no activity no permission dialog can be shown, so the command ends without any
            // callback.
            if (activity == null) {
                return;
            }
            File file = DownloadRequest.apkFile(activity, adInfo);
            // A missing file, because it was never downloaded or its checks failed and it was not
            // renamed into place, leaves the command with no effect and no callback.
            if (file.exists()) {
                new PermissionRequest(activity).request(new InstallPermissionCallback(presenter, activity, file));
            }
        }
    }

    /** Installs the downloaded APK, as StartCommand. */
    public static class InstallCommand extends StartCommand {
        public InstallCommand(AdInfo adInfo) {
            super(adInfo);
        }
    }

    /**
     * Handles the result of the install permission request for a downloaded file and decides whether
     * the task proceeds.
     */
    static class InstallPermissionCallback
            implements PermissionRequest.Callback {

        /**
         * The 12 entries are decoded as one slice that both fallback branches log.
         */
        private static final short[] encodedTable = {
                2720, 2727, 2746, 2749, 2728, 2725,
                2725, 2793, 2735, 2728, 2720, 2725};

        /**
         * The presenter whose current TaskInfo is read when the result arrives, not when the
         * request was made.
         */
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
            // Only a granted request touches the file and the installer.
            if (granted) {
                // A granted result hands the APK file to the installer (startInstall). Only when an
                // installer takes it is the task told onDownloadCancel.
                final boolean installStarted =
                        ParcelIntWriter.startInstall(activity, FlagHelper.installIntent(activity, file));
                if (installStarted) {
                    // TaskInfo is read at result time, so after a detach it is null and
                    // AdInfoHelper.onDownloadCancel skips it.
                    final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
                    AdInfoHelper.onDownloadCancel(taskInfo);
                } else {
                    // This branch uses the same log and fallback as a denied request.
                    String tag = ActionDispatcher.decode(encodedTable, 0, 12, 2761);
                    // The tag is the same 12-entry slice that the denied branch decodes, so both
                    // failures log the same line.
                    DebugLogger.log(tag);
                    final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
                    JsonObjectReader.process(taskInfo);
                }
            } else {
                // A denied request never starts the installer: it logs and hands the current
                // TaskInfo, possibly null, to JsonObjectReader.process.
                String tag = ActionDispatcher.decode(encodedTable, 0, 12, 2761);
                DebugLogger.log(tag);
                final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
                JsonObjectReader.process(taskInfo);
            }
        }

    }
}
