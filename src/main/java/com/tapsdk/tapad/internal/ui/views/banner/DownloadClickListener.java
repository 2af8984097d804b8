package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.DownloadCommand;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Click handler for the bottom banner. It records the click, hands interactions other than type 1
 * to ActionDispatcher, and otherwise begins, installs or downloads again through the presenters.
 */
class DownloadClickListener implements View.OnClickListener {

    /**
     * Read only by the log message in onClick, which decodes all 21 entries, so a change in length
     * must match the decode call.
     */
    private static final short[] encodedShorts = {1949, 1968, 1963, 1963, 1968, 1970, 1949, 1982, 1969, 1969, 1978, 1965, 1929, 1974, 1978, 1960, 2047, 25996, 22751, 22749, 23015};
    final BottomBannerView view;
    final AdInfo info;
    final Activity activity;
    final DownloadPresenter presenter;

    DownloadClickListener(BottomBannerView view, AdInfo info, Activity activity, DownloadPresenter presenter) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Gets the {@code activity} field from an instance of this class.
     *
     * @param instance the instance of this class to get the field from
     * @return the field value, or {@code null} if the guard check fails
     */
    public static Activity activityOf(Object instance) {
        if (ArrayStringHelper.guardValue() < 0) {
            return ((DownloadClickListener) instance).activity;
        }
        return null;
    }

    /**
     * Gets the {@code presenter} field from an instance of this class.
     *
     * @param instance the instance of this class to get the field from
     * @return the field value, or {@code null} if the guard check fails
     */
    public static DownloadPresenter presenterOf(Object instance) {
        if (BooleanJsonReader.guardValue() > 0) {
            return ((DownloadClickListener) instance).presenter;
        }
        return null;
    }

    /**
     * Gets the {@code info} field from an instance of this class.
     *
     * @param instance the instance of this class to get the field from
     * @return the field value, or {@code null} if the guard check fails
     */
    public static AdInfo infoOf(Object instance) {
        if (ImageInfoFactory.guardValue() >= 0) {
            return ((DownloadClickListener) instance).info;
        }
        return null;
    }

    /**
     * Gets the ad info of the given banner view.
     *
     * @param instance - the banner view to get the ad info from
     * @return the ad info, or {@code null} if the guard check fails
     */
    public static AdInfo bannerInfoOf(Object instance) {
        if (ConfigIntProvider.guardValue() >= 0) {
            return BottomBannerView.getAdInfo((BottomBannerView) instance);
        }
        return null;
    }

    /**
     * Gets the {@code view} field from the given instance.
     *
     * @param instance the instance to get the field from
     * @return the value of the {@code view} field, or {@code null} if the guard check fails
     */
    public static BottomBannerView viewOf(Object instance) {
        if (StateDispatcher.guardValue() <= 0) {
            return ((DownloadClickListener) instance).view;
        }
        return null;
    }

    /**
     * Gets the {@code downloadPresenter} field from a banner view.
     *
     * @param instance the banner view to get the field from
     * @return the value of the field, or {@code null} if the guard check fails
     */
    public static DownloadPresenter downloadPresenterOf(Object instance) {
        if (AdInfoUtils.guardValue() <= 0) {
            return ((BottomBannerView) instance).downloadPresenter;
        }
        return null;
    }

    /**
     * Retrieves the encoded shorts array.
     *
     * @return The encoded shorts array, or {@code null} if the guard check fails.
     */
    public static short[] encodedShortsOf() {
        if (JsonObjectReader.guardValue() <= 0) {
            return encodedShorts;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before any branch, so every click is recorded, whatever its interaction
        // type or the download state.
        ClickTracker.track(ParcelIntWriter.getTracker(), PermissionDialogs.getClickMonitors(infoOf(this)));
        InteractionInfo interactionInfo = BuilderToString.btnInteractionInfoOf(infoOf(this));
        // Only interaction type 1 goes through the download flow
        if (BooleanJsonReader.getInteractionType(interactionInfo) != 1) {
            ActionDispatcher.dispatch(activityOf(this), interactionInfo);
            return;
        }
        // When isInstalled reports true for the package name parsed from the banner's ad info, no download
        // command is issued and the click ends here.
        if (ParcelIntWriter.isInstalled(activityOf(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(bannerInfoOf(viewOf(this)))))) {
            if (!ImageInfoFormatter.openApp(activityOf(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(bannerInfoOf(viewOf(this)))))) {
                // Decodes entries 0 to 20 with 2015. The message is only logged, and the method
                // returns either way.
                DebugLogger.log(ArrayDecoder.decode(encodedShortsOf(), 0, 21, 2015));
            }
            return;
        }
        DownloadPresenter.DownloadState downloadState = BooleanJsonReader.getState(downloadPresenterOf(viewOf(this)));
        // In either of these two states a click begins the download. Any other state installs or
        // downloads again.
        if (downloadState != AdInfoUtils.getIdleState() && downloadState != ArrayStringHelper.getFailedState()) {
            // Whether the APK file exists picks an install over a new download.
            boolean present = ImageInfoFactory.exists(NameProvider.getDownloadFile(JsonStringReader.getContext(viewOf(this)), infoOf(this)));
            DownloadPresenter presenter = presenterOf(this);
            DownloadCommand command;
            if (present) {
                // Both commands carry the banner view's ad info, not this listener's info field.
                command = new DownloadPresenter.StartCommand(bannerInfoOf(viewOf(this)));
            } else {
                command = new DownloadPresenter.ResumeCommand(bannerInfoOf(viewOf(this)));
            }
            // Install and download again go through this listener's presenter, while the begin
            // below uses the banner view's presenter.
            ArrayStringHelper.execute(presenter, command);
            return;
        }
        // The view is redrawn before the download begins.
        ActionDispatcher.updateInteractionLayout(viewOf(this));
        BottomBannerView view = viewOf(this);
        ArrayStringHelper.execute(downloadPresenterOf(view), new DownloadPresenter.CancelCommand(bannerInfoOf(view)));
    }
}
