/*
 * Takes parsed APK details delivered through an RxJava Consumer, attaches them to the ad info for
 * the cancel command and logs them. It then builds a DownloadRequest from the presenter's context,
 * wires a DownloadListener to it, registers the request with the presenter's listener set and
 * starts it. Last, it moves the presenter from its current state to the downloading state. The
 * listener reaches the presenter through this callback's field, so both share one presenter.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.util.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.parser.AdInfoParser;
import com.tapsdk.tapad.internal.parser.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.permission.StateDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;

import io.reactivex.functions.Consumer;

import java.util.Set;

class ApkInfoCallback implements Consumer<ApkInfoDetails> {

    /**
     * Decoded as a single slice (offset 0, length 34, key 1761) to form the prefix of the details
     * log line.
     */
    private static final short[] encodedTable = {
            1670, 1668, 1685, 1696, 1681, 1674,
            1701, 1678, 1686, 1679, 1677, 1678,
            1664, 1669, 1701, 1668, 1685, 1664,
            1672, 1677, 1682, 1704, 1679, 1671,
            1678, 1729, 1682, 1684, 1666, 1666,
            1668, 1682, 1682, 1755};

    /**
     * Read by DownloadListener on every progress, completion and error event.
     */
    final DownloadPresenter presenter;
    final DownloadPresenter.CancelCommand cancelCommand;

    ApkInfoCallback(DownloadPresenter presenter, DownloadPresenter.CancelCommand cancelCommand) {
        this.presenter = presenter;
        this.cancelCommand = cancelCommand;
    }

    @Override
    public void accept(ApkInfoDetails apkInfoDetails) throws Exception {
        final AdInfo adInfo = AdInfoHelper.adInfoOf(cancelCommand);
        // Set before the request is built, since the request reads the ad info for the same cancel
        // command again.
        adInfo.apkInfoDetails = apkInfoDetails;

        final StringBuilder sb = new StringBuilder();
        sb.append(ImageInfoFormatter.decode(encodedTable, 0, 34, 1761));
        sb.append(ApkInfoSerializer.serialize(apkInfoDetails));
        DebugLogger.log(sb.toString());

        final DownloadPresenter presenter = this.presenter;
        final Context context = (Context) StateDispatcher.resolve(presenter.contextRef);
        final DownloadRequest request = new DownloadRequest(context, AdInfoHelper.adInfoOf(cancelCommand), true);
        final DownloadListener downloadListener = new DownloadListener(this, request);
        final Set downloadCallbacks = DownloadPresenter.getListeners(presenter);
        // Registration and the listener are both set up before the request is started.
        CallbackRegistry.register(downloadCallbacks, request);
        AdInfoUtils.setDownloadCallback(request, downloadListener);

        AdInfoParser.start(request);

        // The state change happens only after start was called; setState receives both the old and
        // the new state.
        final DownloadPresenter.DownloadState oldState = DownloadPresenter.getState(presenter);
        final DownloadPresenter.DownloadState newState = AdInfoHelper.getDownloadingState();
        DownloadPresenter.setState(presenter, oldState, newState);
    }

}
