package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.DownloadCommand;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.check.ImageInfoFactory;
import com.tapsdk.tapad.internal.encoding.AdInfoParser;
import com.tapsdk.tapad.internal.encoding.permission.ImageInfoFormatter;
import com.tapsdk.tapad.internal.common.ParcelIntWriter;
import com.tapsdk.tapad.internal.tracking.BuilderToString;
import com.tapsdk.tapad.internal.tracking.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Handles a click on the banner's download control. It records the click first, then either drives
 * the download presenter or hands the interaction to ActionDispatcher.
 */
class DownloadClickListener implements View.OnClickListener {
    private static final short[] encodedShorts = {392, 435, 445, 434, 430, 408, 443, 436, 436, 447, 424, 396, 435, 447, 429,
            506, 25481, 24282, 24280, 24546};

    final Activity activity;
    final RightBannerView view;
    final AdInfo info;
    final DownloadPresenter presenter;

    DownloadClickListener(RightBannerView view, AdInfo adInfo, Activity activity, DownloadPresenter presenter) {
        this.view = view;
        this.info = adInfo;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the type check, so every click is recorded whichever branch
        // follows.
        ClickTracker.track(ParcelIntWriter.getClickSource(), PermissionDialogs.toTrackingInfo(info));
        InteractionInfo interactionInfo = BuilderToString.toInteractionInfo(info);
        int type = BooleanJsonReader.getInteractionType(interactionInfo);
        // Only type 1 is handled here. Every other type goes to ActionDispatcher unchanged.
        switch (type) {
            case 1:
                boolean enableDialog = ParcelIntWriter.isDownloadable(activity, ClickTracker.buildPayload(AdInfoParser.encodeAdInfo(RightBannerView.getAdInfo(view))));
                if (!enableDialog) {
                    final DownloadCommand downloadCommand;
                    DownloadPresenter.DownloadState downloadState = BooleanJsonReader.getDownloadState(view.downloadPresenter);
                    // In the initial or completed state a click cancels instead of starting, and
                    // prepare is called on the view before the cancel command is sent.
                    if (downloadState == AdInfoUtils.getInitialState() || downloadState == ArrayStringHelper.getCompletedState()
                    ) {
                        DebugLogger.prepare(view);
                        // Cancel goes through view.downloadPresenter, while start and resume go
                        // through the presenter passed to the constructor. These are separate
                        // references.
                        ArrayStringHelper.execute(view.downloadPresenter, new DownloadPresenter.CancelCommand(RightBannerView.getAdInfo(view)));
                        return;
                    }
                    // Whether to start or resume depends on the view's file name together with the
                    // ad info. A name that is not allowed resumes.
                    boolean allow = ImageInfoFactory.isAllowed(NameProvider.getName(JsonStringReader.getFileName(view), info));
                    if (allow) {
                        downloadCommand = new DownloadPresenter.StartCommand(RightBannerView.getAdInfo(view));
                    } else {
                        downloadCommand = new DownloadPresenter.ResumeCommand(RightBannerView.getAdInfo(view));
                    }
                    ArrayStringHelper.execute(presenter, downloadCommand);
                } else {
                    // When isDownloadable is true, no download command is sent. Only a permission
                    // check runs, and a message is logged if it fails.
                    boolean hasPermission = ImageInfoFormatter.hasPermission(activity, ClickTracker.buildPayload(AdInfoParser.encodeAdInfo(RightBannerView.getAdInfo(view))));
                    if (!hasPermission) {
                        DebugLogger.log(AdInfoUtils.decodeString(encodedShorts, 0, 20, 474));
                    }
                }
                break;
            default:
                ActionDispatcher.dispatchAction(activity, interactionInfo);
                break;
        }
    }
}
