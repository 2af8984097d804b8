/*
 * Handles a click on the portrait banner's button. Each click is reported to the ad's
 * click-monitor URLs, and the button's interaction info then picks the path. Type 1 either opens
 * the installed app or runs one DownloadPresenter command chosen from the download state and the
 * file on disk, and then tells the stored listener; any other type goes to ActionDispatcher. Every
 * field and view read goes through a static accessor. Each accessor returns its value only when
 * another class's guardValue compares the right way, and null or false otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadCommand;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Binds one banner click to its view, ad, activity and optional listener.
 */
class PortraitDownloadClickListener implements View.OnClickListener {

    /**
     * The source of the presenter, the view-side ad info and the context for the download file.
     */
    final PortraitBannerView view;
    final AdInfo info;
    /**
     * Used for the installed check, for opening the app and for dispatching other interaction
     * types.
     */
    final Activity activity;

    /**
     * May be null; the notify step checks it before use.
     */
    final TapBannerAd.BannerInteractionListener listener;

    /**
     * Stores all four references as given; none is checked here.
     */
    PortraitDownloadClickListener(PortraitBannerView view, AdInfo info, Activity activity, TapBannerAd.BannerInteractionListener listener) {
        this.view = view;
        this.info = info;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before any branching, so every click is reported whatever the
        // interaction type.
        ClickTracker.track(ParcelIntWriter.getTracker(), PermissionDialogs.getClickMonitors(getInfo(this)));

        // Interaction info comes from this listener's info, as do the click monitors above.
        InteractionInfo interactionInfo = BuilderToString.btnInteractionInfoOf(getInfo(this));
        // Only interaction type 1 goes through open or download. Any other value is handed to
        // ActionDispatcher with the activity.
        if (BooleanJsonReader.getInteractionType(interactionInfo) == 1) {
            // Read from the view's presenter and compared by identity below.
            DownloadPresenter.DownloadState state = BooleanJsonReader.getState(getPresenter(getView(this)));
            DownloadPresenter.DownloadState targetState = AdInfoHelper.getDownloadingState();
            // Opens the target only when the state differs from targetState and the
            // app is installed. When the state equals targetState, the click falls through
            // to the download branch even if the app is installed.
            if (state != targetState
                    && ParcelIntWriter.isInstalled(getActivity(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(getAdInfo(getView(this)))))) {
                // Uses the same package name as the installed check, read again from the view's ad
                // info.
                boolean successful = ImageInfoFormatter.openApp(getActivity(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(getAdInfo(getView(this)))));
                if (!successful) { // open fail
                    // Offset 0 and length 23 cover the whole 23-entry table.
                    DebugLogger.log(ApkInfoSerializer.decode(getEncodedKeys(), 0, 23, 3146));
                }
            } else {
                DownloadPresenter presenter;
                DownloadCommand command;
                // Exactly one command runs. Either of these two states refreshes the view and
                // begins the download, an existing APK file starts the install, and anything else downloads again.
                if (state == AdInfoUtils.getIdleState() || state == ArrayStringHelper.getFailedState()) {
                    // Only this branch refreshes the view; the other two pass straight to the
                    // presenter.
                    DebugLogger.updateInteractionLayout(getView(this));
                    PortraitBannerView bannerView = getView(this);
                    presenter = getPresenter(bannerView);
                    command = new DownloadPresenter.CancelCommand(getAdInfo(bannerView));
                } else if (ImageInfoFactory.exists(NameProvider.getDownloadFile(JsonStringReader.getContext(getView(this)), getInfo(this)))) {
                    PortraitBannerView bannerView = getView(this);
                    presenter = getPresenter(bannerView);
                    // The file check uses this listener's info, while the command uses the view's
                    // ad info.
                    command = new DownloadPresenter.StartCommand(getAdInfo(bannerView));
                } else {
                    PortraitBannerView bannerView = getView(this);
                    presenter = getPresenter(bannerView);
                    command = new DownloadPresenter.ResumeCommand(getAdInfo(bannerView));
                }
                // presenter is typed DownloadPresenter, so ArrayStringHelper's typed execute
                // overload is chosen.
                ArrayStringHelper.execute(presenter, command);
            }

            // The listener is told only on the type-1 path, after the open or command, and only if
            // it is set and the banner stands alone.
            TapBannerAd.BannerInteractionListener bannerListener = getListener(this);
            if (bannerListener != null && isStandalone(getView(this))) {
                // The listener is fetched again through getListener rather than by reusing
                // bannerListener.
                ParcelIntReader.notifyClick(getListener(this));
            }
        } else {
            ActionDispatcher.dispatch(getActivity(this), interactionInfo);
        }
    }


    /**
     * Returns false unless JsonObjectReader's guard value is negative. Like the other static
     * accessors here, it yields a field only when its own guard comparison holds, and a default
     * otherwise.
     */
    public static boolean isStandalone(Object object) {
        if (JsonObjectReader.guardValue() < 0)
            return PortraitBannerView.isUseAlone((PortraitBannerView) object);
        return false;
    }

    /**
     * Returns null when AdInfoUtils.guardValue() is zero or more; otherwise returns the view's ad
     * info, cast from Object.
     */
    public static AdInfo getAdInfo(Object object) {
        if (AdInfoUtils.guardValue() >= 0)
            return null;
        return PortraitBannerView.getAdInfo((PortraitBannerView) object);
    }

    /**
     * Hands out the shared static array itself when the guard is zero or less, and null otherwise.
     */
    public static short[] getEncodedKeys() {
        if (ArrayDecoder.guardValue() <= 0)
            return encodedKeys;
        return null;
    }
    /**
     * Uses the same guard as getEncodedKeys: the stored listener when ArrayDecoder.guardValue() is
     * zero or less, and null otherwise.
     */
    public static TapBannerAd.BannerInteractionListener getListener(Object object) {
        if (ArrayDecoder.guardValue() <= 0)
            return ((PortraitDownloadClickListener) object).listener;
        return null;
    }
    /**
     * Returns null when BuilderToString.guardValue() is zero or more; otherwise returns this
     * listener's info.
     */
    public static AdInfo getInfo(Object object) {
        if (BuilderToString.guardValue() >= 0)
            return null;
        return ((PortraitDownloadClickListener) object).info;
    }

    private static final short[] encodedKeys = new short[] { 3098, 3109, 3128, 3134, 3128, 3115, 3107, 3134, 3080, 3115, 3108, 3108, 3119, 3128, 3100, 3107, 3119, 3133, 3178, 28185, 21322, 21320, 21106 };


    /**
     * Returns null when WebViewHelper.guardValue() is positive; otherwise returns the banner
     * view's presenter.
     */
    public static DownloadPresenter getPresenter(Object object) {
        if (WebViewHelper.guardValue() > 0)
            return null;
        return ((PortraitBannerView) object).downloadPresenter;
    }

    /**
     * onClick gets nearly every value through this accessor. It returns null unless
     * ActivityRunner's guard value is positive, and the callers do not check for null.
     */
    public static PortraitBannerView getView(Object object) {
        if (ActivityRunner.guardValue() > 0)
            return ((PortraitDownloadClickListener) object).view;
        return null;
    }

    /**
     * Returns null when ParcelWriter.guardValue() is negative; otherwise returns the activity from
     * the constructor.
     */
    public static Activity getActivity(Object object) {
        if (ParcelWriter.guardValue() < 0)
            return null;
        return ((PortraitDownloadClickListener) object).activity;
    }

}
