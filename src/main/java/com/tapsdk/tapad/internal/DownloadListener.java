/*
 * Handles progress, completion and error events for one DownloadRequest and mirrors them on the
 * presenter held by the owning ApkInfoCallback. Progress is stored on the presenter and passed to
 * its task info. Completion and error each log a line, switch the presenter from its current state
 * to a complete or failed state, then notify the request of success or failure. Log prefixes come
 * from slices of one encoded table.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.helper.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.util.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.parser.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import java.io.File;

class DownloadListener implements DownloadRequest.DownloadCallback {

    /**
     * Four slices cover all 31 entries without overlap, each decoded with its own helper and key:
     * 0..10 for progress, 11..17 and 18..20 for the error line, 21..30 for completion.
     */
    private static final short[] encodedTable = {
            3313, 3312, 3278, 3308, 3313, 3321,
            3308, 3323, 3309, 3309, 3236, 871,
            870, 846, 873, 865, 868, 818,
            2978, 3047, 3000, 455, 454, 507,
            477, 459, 459, 461, 475, 475, 402};

    final ApkInfoCallback apkInfoCallback;
    /**
     * The request this listener was attached to, and the one that receives the success or failure
     * notice.
     */
    final DownloadRequest request;

    DownloadListener(ApkInfoCallback apkInfoCallback, DownloadRequest request) {
        this.apkInfoCallback = apkInfoCallback;
        this.request = request;
    }

    @Override
    public void onProgress(int progress) {
        final StringBuilder sb = new StringBuilder();
        sb.append(ParcelIntReader.decode(encodedTable, 0, 11, 3230));
        sb.append(progress);
        DebugLogger.log(sb.toString());
        DownloadPresenter presenter = apkInfoCallback.presenter;
        // The presenter keeps the latest value before the task info is updated with it.
        presenter.progress = progress;
        final DownloadPresenter.TaskInfo taskInfo = DownloadPresenter.getTaskInfo(presenter);
        AdInfoUtils.updateProgress(taskInfo, progress);
    }

    @Override
    public void onComplete(File file) {
        final StringBuilder sb = new StringBuilder();
        sb.append(PermissionDialogs.decode(encodedTable, 21, 10, 424));
        sb.append(WebViewHelper.fileToText(file));
        DebugLogger.log(sb.toString());

        final DownloadPresenter presenter = apkInfoCallback.presenter;
        final DownloadPresenter.DownloadState oldState = DownloadPresenter.getState(presenter);
        // The new state comes from DebugLogger.completeState, not from a presenter method.
        final DownloadPresenter.DownloadState newState = DebugLogger.completeState();
        DownloadPresenter.setState(presenter, oldState, newState);
        // The state is changed first, so by the time the request is notified the presenter already
        // reports completion.
        AdViewUtils.notifySuccess(request);
    }

    @Override
    public void onError(int retryCount, Exception ex) {
        // download failed with error
        final StringBuilder sb = new StringBuilder();
        sb.append(ConfigIntProvider.decode(encodedTable, 11, 7, 776));
        sb.append(retryCount);
        sb.append(BooleanJsonReader.decode(encodedTable, 18, 3, 2946));
        // A null exception is replaced by a placeholder object, so the log line is still built
        // without dereferencing null.
        Object entity = ex != null ? CallbackRegistry.valueOf(ex) : AdInfoHelper.nullObject();
        sb.append(entity);
        // Errors are logged through ConfigIntProvider.logText rather than DebugLogger.
        ConfigIntProvider.logText(sb.toString());

        final DownloadPresenter presenter = apkInfoCallback.presenter;
        final DownloadPresenter.DownloadState oldState = DownloadPresenter.getState(presenter);
        // Error and completion both end in a state change followed by a notice on the same
        // request.
        final DownloadPresenter.DownloadState newState = ArrayStringHelper.getFailedState();
        DownloadPresenter.setState(presenter, oldState, newState);

        // As with completion, the state change comes first and the failure notice goes to the same
        // request.
        AdViewUtils.notifyFailure(request);
    }

}
