/*
 * Handles a click on the landscape banner's button. Every click is first reported to the ad's
 * click-monitor URLs, and the button's interaction info then picks the path. Type 1 opens the app
 * when its package is installed; otherwise it picks one DownloadPresenter command from the current
 * download state and whether the file is on disk, and then tells the banner listener. Any other
 * type goes to ActionDispatcher and ends the click. The static accessors cast Object arguments to
 * this listener or to LandscapeBannerView and each read one field or make one call.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadCommand;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Handles clicks on a landscape banner: interaction type 1 is treated as a download ad, any other
 * type is handed to the action dispatcher.
 */
class LandscapeDownloadClickListener implements View.OnClickListener {
    /**
     * The banner whose presenter, listener and ad info drive the download path.
     */
    final LandscapeBannerView view;
    final AdInfo info;
    /**
     * Used to check for and open the installed app and to dispatch non-download interactions.
     */
    final Activity activity;

    /**
     * No null checks happen here; a null view or info only fails when onClick first uses it.
     */
    LandscapeDownloadClickListener(LandscapeBannerView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    /**
     * The log call below passes 0 and 24, which matches this array's length; keep them in step if
     * the array changes.
     */
    private static final short[] short_ = {2788, 2761, 2758, 2764, 2779, 2763, 2761, 2776, 2765, 2794, 2761, 2758, 2758, 2765, 2778, 2814, 2753, 2765, 2783, 2696, 26875, 21928, 21930, 21648};
    /**
     * Returns the shared static array itself, so writes by a caller would change every later
     * decode.
     */
    public static short[] getKeys() { return short_; }

    /**
     * These accessors cast their argument unchecked, so passing any other type throws
     * ClassCastException.
     */
    public static AdInfo getAdInfo(Object o) { return ((LandscapeDownloadClickListener) o).info; }

    public static LandscapeBannerView getView(Object o) { return ((LandscapeDownloadClickListener) o).view; }

    /**
     * Takes the banner view, not this listener; passing the listener throws ClassCastException.
     */
    public static DownloadPresenter getDownloadPresenter(Object o) { return ((LandscapeBannerView) o).downloadPresenter; }

    public static TapBannerAd.BannerInteractionListener getBannerListener(Object o) { return ((LandscapeBannerView) o).bannerInteractionListener; }

    public static boolean isStandalone(Object o) { return LandscapeBannerView.getUseAlone((LandscapeBannerView) o); }

    /**
     * LandscapeBannerView's static getAdInfo supplies the package name and the ad info for every
     * command.
     */
    public static AdInfo getViewAdInfo(Object o) { return LandscapeBannerView.getAdInfo((LandscapeBannerView) o); }

    public static Activity getActivity(Object o) { return ((LandscapeDownloadClickListener) o).activity; }

    @Override
    public void onClick(View view) {
        // Click URLs are tracked first, so every click is reported, including the branch that
        // returns early.
        ClickTracker.track(ParcelIntWriter.getTracker(), PermissionDialogs.getClickMonitors(getAdInfo(this)));

        // Built from this listener's own info, the same info the click monitors came from.
        InteractionInfo interactionInfo = BuilderToString.btnInteractionInfoOf(getAdInfo(this));
        // 交互类型为 1 时按下载类广告处理
        if (BooleanJsonReader.getInteractionType(interactionInfo) == 1) {
            // The package name comes from the view's ad info, not from the info held by this
            // listener.
            if (ParcelIntWriter.isInstalled(getActivity(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(getViewAdInfo(getView(this)))))) {
                // 已安装：尝试打开应用，失败时输出提示
                if (!ImageInfoFormatter.openApp(getActivity(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(getViewAdInfo(getView(this)))))) {
                    // This only logs the failure; the click still goes on to the listener
                    // notification at the end.
                    DebugLogger.log(NameProvider.decode(getKeys(), 0, 24, 2728));
                }
            } else {
                // 普通的下载行为
                DownloadPresenter.DownloadState oldStatus = BooleanJsonReader.getState(getDownloadPresenter(getView(this)));
                // The current state is compared by identity (==) against this state and against
                // getFailedState.
                DownloadPresenter.DownloadState startStatus = AdInfoUtils.getIdleState();

                if (oldStatus == startStatus || oldStatus == ArrayStringHelper.getFailedState()) {
                    // The view is prepared before the download begins, for both a first
                    // download and a retry after failure.
                    AdViewUtils.updateInteractionLayout(getView(this));
                    DownloadPresenter presenter = getDownloadPresenter(getView(this));
                    DownloadCommand command = new DownloadPresenter.CancelCommand(getViewAdInfo(getView(this)));
                    // presenter is typed DownloadPresenter, so this resolves to
                    // ArrayStringHelper's typed execute overload, not the Object one.
                    ArrayStringHelper.execute(presenter, command);
                } else if (ImageInfoFactory.exists(NameProvider.getDownloadFile(JsonStringReader.getContext(getView(this)), getAdInfo(this)))) {
                    // Past the start state with the file on disk, so this click installs it.
                    DownloadPresenter presenter = getDownloadPresenter(getView(this));
                    // The file check above looks up this listener's info, while the command is
                    // built from the view's ad info.
                    DownloadCommand command = new DownloadPresenter.InstallCommand(getViewAdInfo(getView(this)));
                    ArrayStringHelper.execute(presenter, command);
                } else {
                    // Any other state with no file on disk is downloaded again by this click.
                    DownloadPresenter presenter = getDownloadPresenter(getView(this));
                    DownloadCommand command = new DownloadPresenter.ResumeCommand(getViewAdInfo(getView(this)));
                    ArrayStringHelper.execute(presenter, command);
                }
            }
        } else {
            ActionDispatcher.handleInteraction(getActivity(this), interactionInfo);
            // Returning here means the banner listener is never notified for non-download
            // interactions.
            return;
        }

        // Reached after the open attempt or after any one of the three download commands.
        TapBannerAd.BannerInteractionListener listener = getBannerListener(getView(this));
        if (listener != null && isStandalone(getView(this))) {
            // Called with the value already checked for null above.
            ParcelIntReader.notifyClick(listener);
        }
    }
}
