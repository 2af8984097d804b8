/*
 * Shows one ad as a landscape banner: initView inflates the layout into this RelativeLayout and
 * caches its child views, and render fills them from an AdInfo and wires the click listeners.
 * render also picks how the download presenter is obtained: with no presenter it builds its own,
 * sets useAlone and shows the close image; with one it stores it and hides the close image.
 * useAlone later decides whether onAttachedToWindow reports view monitor URLs.
 * updateInteractionLayout reads the presenter's state and progress to style the action button, so
 * both presenter and adInfo must be set first. The static Object-taking accessors read the private
 * fields for code outside the instance.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.DetachCallback;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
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
import com.tapsdk.tapad.model.entities.StringAppender;

import java.text.DecimalFormat;

/**
 * Landscape banner for a single ad. Either it owns its DownloadPresenter (standalone, with a close
 * button) or it shares one passed in by the caller.
 */
public class LandscapeBannerView extends RelativeLayout {
    private RelativeLayout landscapeAdsMasterRelativeLayout;
    private RelativeLayout landscapeScoreRelativeLayout;
    private FrameLayout landscapeDownloadFrameLayout;
    private ProgressBar landscapeDownloadProgressBar;
    private TextView landscapeInteractionTextView;
    private TextView landscapeRealScoreTextView;
    private TextView landscapeSupplierTextView;
    private TextView landscapePrivacyTextView;
    private TextView landscapePrivacyVersionTextView;
    private TextView landscapeBannerAdLogoTextView;
    private TextView landscapePermissionTextView;
    private ImageView landscapeBannerAdLogoImageView;
    private ImageView landscapeCloseBannerImageView;
    /**
     * Package-private and set only by render, through initPresenter or providePresenter; it stays
     * null until render runs, and onDetachedFromWindow and updateInteractionLayout both read it.
     */
    DownloadPresenter downloadPresenter;
    private AdInfo adInfo;
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    /**
     * True only after render received a null presenter; false by default, so a view attached
     * before render reports no view monitor URLs.
     */
    private boolean useAlone;
    /**
     * Lower bound for the shown download progress, applied in updateInteractionLayout.
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * Two slices are read: entries 0 to 26 (27 values) are decoded with 1526 for the detach log
     * message, and entries 27 to 29 (3 values) are decoded with 2324 for the score DecimalFormat
     * pattern. Changing the array or these offsets changes both strings.
     */
    private static final short[] encodedChars = new short[]{1428, 1431, 1432, 1432, 1427, 1412, 1494, 1433, 1432, 1458, 1427, 1410, 1431, 1429, 1438, 1427, 1426, 1456, 1412, 1433, 1435, 1441, 1439, 1432, 1426, 1433, 1409, 2359, 2362, 2340};

    /**
     * Each of the four constructors calls initView after super, so the child-view fields are set
     * whichever inflation path created the view.
     */
    public LandscapeBannerView(Context context) {
        super(context);
        initView();
    }

    public LandscapeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    /**
     * The layout is inflated with this view as its root, so the children are found under the
     * returned view. Each lookup is cast to a fixed widget type; a layout whose view with that id
     * has a different type fails here with a ClassCastException.
     */
    private void initView() {
        View banner = PermissionDialogs.inflate(JsonStringReader.getContext(this), StringAppender.getLayoutLandscapeBanner(), this);
        this.landscapeAdsMasterRelativeLayout = (RelativeLayout)JsonStringReader.findView(banner, StateDispatcher.getBannerLayoutId());
        this.landscapeInteractionTextView = (TextView)JsonStringReader.findView(banner, NameProvider.getBannerInteractionId());
        this.landscapeDownloadFrameLayout = (FrameLayout)JsonStringReader.findView(banner, JsonObjectReader.getBannerDownloadId());
        this.landscapeDownloadProgressBar = (ProgressBar)JsonStringReader.findView(banner, ConfigIntProvider.getBannerDownloadProgressId());
        this.landscapeScoreRelativeLayout = (RelativeLayout)JsonStringReader.findView(banner, ParcelWriter.getScoreLayoutId());
        this.landscapeRealScoreTextView = (TextView)JsonStringReader.findView(banner, JsonStringReader.getBannerScoreTextId());
        this.landscapeSupplierTextView = (TextView)JsonStringReader.findView(banner, StringDecoder.getBannerSupplierTextId());
        this.landscapePrivacyTextView = (TextView)JsonStringReader.findView(banner, CallbackRegistry.getBannerPrivacyTextId());
        this.landscapePrivacyVersionTextView = (TextView)JsonStringReader.findView(banner, StateDispatcher.getBannerPrivacyVersionTextId());
        this.landscapeBannerAdLogoImageView = (ImageView)JsonStringReader.findView(banner, JsonStringReader.getBannerAdLogoId());
        this.landscapeBannerAdLogoTextView = (TextView)JsonStringReader.findView(banner, JsonStringReader.getBannerAdLogoTextId());
        this.landscapePermissionTextView = (TextView)JsonStringReader.findView(banner, AdInfoParser.getBannerPermissionId());
        this.landscapeCloseBannerImageView = (ImageView)JsonStringReader.findView(banner, DebugLogger.getBannerCloseId());
    }

    /**
     * Builds a presenter of its own, passing a DownloadCallback constructed on this view; render
     * calls this only when the caller gives no presenter.
     */
    private void initPresenter() {
        Context context = JsonStringReader.getContext(this);
        this.downloadPresenter = new DownloadPresenter(context, new DownloadCallback(this));
    }

    /**
     * Stores a caller-owned presenter without creating one, which is the shared mode chosen in
     * render.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * The parent is checked first because a view not yet added, or already removed, has none; the
     * cast assumes any parent is a ViewGroup.
     */
    private void tryToRemoveSelf() {
        ViewParent parent = JsonStringReader.getParent(this);
        if (parent != null) {
            PermissionDialogs.removeView((ViewGroup)JsonStringReader.getParent(this), this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // adInfo is read only when useAlone is true, and useAlone is set in render together with
        // adInfo, so the tracking call always sees the rendered ad.
        if (getUseAlone(this)) {
            ClickTracker.track(ParcelIntWriter.getTracker(), AdInfoParser.getViewMonitorUrls(getAdInfo(this)));
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // The message comes from the first 27 entries of encodedChars; it is logged before super
        // runs.
        String message = AdInfoUtils.decodeString(getEncodedChars(), 0, 27, 1526);
        DebugLogger.log(message);
        super.onDetachedFromWindow();
        // Hands the presenter to ArrayStringHelper with a new DetachCallback; if render never ran,
        // the presenter passed here is null.
        ArrayStringHelper.execute(getDownloadPresenter(this), new DetachCallback());
    }

    /**
     * Call once per ad before the banner is shown: presenter selects the ownership mode, and the
     * activity is kept by the privacy, permission, click and download listeners created below.
     */
    public void render(Activity context, AdInfo adInfo, DownloadPresenter presenter, TapBannerAd.BannerInteractionListener bannerInteractionListener) {
        if (presenter == null) {
            callInitPresenter(this);
            this.useAlone = true;
            ParcelWriter.setVisibility(getCloseBannerImageView(this), View.VISIBLE);
        } else {
            this.useAlone = false;
            callProvidePresenter(this, presenter);
            ParcelWriter.setVisibility(getCloseBannerImageView(this), View.GONE);
        }

        this.adInfo = adInfo;
        this.bannerInteractionListener = bannerInteractionListener;
        FlagHelper.setText((TextView)ApkInfoSerializer.findViewById(this, StringAppender.getTitleId()), ArrayStringHelper.getTitle(AdInfoParser.getAppInfo(adInfo)));
        FlagHelper.setText((TextView)ApkInfoSerializer.findViewById(this, ImageInfoFormatter.getId()), StringAppender.getDescription(AdInfoParser.getAppInfo(adInfo)));
        ImageView iconView = (ImageView)ApkInfoSerializer.findViewById(this, CallbackRegistry.getIconId());
        // The Glide manager is taken from the application context, so the icon request follows the
        // application's lifetime rather than the activity's.
        intoImageView(loadUrl(getGlideManager(JsonStringReader.getApplicationContext(context)), ConfigIntProvider.getIconUrl(AdInfoParser.getAppInfo(adInfo))), iconView);
        ConfigIntProvider.setOnClickListener(getAdsMasterRelativeLayout(this), new BannerClickListener(this, context, adInfo));
        // adInfo, the presenter and the listener are already stored at this point, which the
        // interaction layout code needs because it reads them through the static getters.
        AdViewUtils.updateInteractionLayout(this);
        ParcelWriter.setOnClickListener(getInteractionTextView(this), new LandscapeDownloadClickListener(this, adInfo, context));
        // Only a score strictly above 0.0 shows the score row; 0, negative values and NaN hide it
        // and skip the formatting below.
        ActionDispatcher.setVisibility(getScoreRelativeLayout(this), ImageInfoFormatter.getScore(adInfo) > 0.0 ? View.VISIBLE : View.GONE);
        if (ImageInfoFormatter.getScore(adInfo) > 0.0) {
            try {
                // The pattern comes from entries 27 to 29 of encodedChars; any exception while
                // building the format or setting the text is swallowed, leaving the score text as
                // the layout had it.
                DecimalFormat scoreFormat = new DecimalFormat(ArrayStringHelper.decodeString(getEncodedChars(), 27, 3, 2324));
                FlagHelper.setText(getRealScoreTextView(this), ApkInfoSerializer.format(scoreFormat, ImageInfoFormatter.getScore(adInfo)));
            } catch (Exception e) {
            }
        }

        // The close listener is attached in both modes, even though the close image is hidden when
        // the presenter is shared.
        FlagHelper.setOnClickListener(getCloseBannerImageView(this), new LandscapeCloseClickListener(this));
        ParcelWriter.setOnClickListener(getPrivacyTextView(this), new PrivacyClickListener(this, context, adInfo));
        ParcelWriter.setOnClickListener(getPermissionTextView(this), new PermissionCollectionsClickListener(this, context, adInfo));
        String privacyVersion = ParcelIntReader.getAppVersion(adInfo);
        String defaultText = AdInfoHelper.getDefaultText();
        // A null or empty version falls back to the shared default text; otherwise the version is
        // the only argument to the string resource used as a format.
        if (privacyVersion != null && CallbackRegistry.getLength(privacyVersion) > 0) {
            FlagHelper.setText(getPrivacyVersionTextView(this), ParcelIntWriter.format(ClickTracker.getString(AdViewUtils.getContext(this), ConfigIntProvider.getVersionFormatId()), new Object[]{ParcelIntReader.getAppVersion(adInfo)}));
        } else {
            FlagHelper.setText(getPrivacyVersionTextView(this), defaultText);
        }

        String supplierName = CallbackRegistry.getSupplierName(adInfo);
        // Same rule as the privacy version: a null or empty supplier name shows the default text
        // instead.
        if (supplierName != null && CallbackRegistry.getLength(supplierName) > 0) {
            FlagHelper.setText(getSupplierTextView(this), CallbackRegistry.getSupplierName(adInfo));
        } else {
            FlagHelper.setText(getSupplierTextView(this), defaultText);
        }

        ImageView adLogoView = getBannerAdLogoImageView(this);
        // The logo image is visible only when ArrayDecoder reports 1 for the logo status.
        int adLogoVisibility = ArrayDecoder.getLogoStatus(AdInfoHelper.getLogoInfo(adInfo)) == 1 ? View.VISIBLE : View.GONE;
        ParcelWriter.setVisibility(adLogoView, adLogoVisibility);
        // The label starts as the string resource and is replaced only by the check below.
        String logoText = ClickTracker.getString(AdViewUtils.getContext(this), StringDecoder.getAdLogoTextId());
        String logoName = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
        // A short non-empty logo name replaces the default label
        if (logoName != null && CallbackRegistry.getLength(logoName) > 0) {
            // Length is checked against 5: a 4-character logo title replaces the label, while a
            // 5-character one keeps the resource string.
            if (CallbackRegistry.getLength(AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo))) < 5) {
                logoText = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
            }
        }

        FlagHelper.setText(getBannerAdLogoTextView(this), logoText);
    }

    /**
     * Picks one of four button looks from the interaction type, the presenter's download state and
     * whether the app is installed; each branch sets the text or visibility it needs.
     */
    public void updateInteractionLayout() {
        AdInfo info = getAdInfo(this);
        // Any interaction type other than 1 gets plain button text, the ad's own text if non-empty
        // or else the action string, and returns before the presenter is read.
        if (BooleanJsonReader.getInteractionType(BuilderToString.btnInteractionInfoOf(info)) != 1) {
            String buttonText = ConfigIntProvider.getButtonText(info);
            if (buttonText != null && CallbackRegistry.getLength(buttonText) > 0) {
                FlagHelper.setText(getInteractionTextView(this), ConfigIntProvider.getButtonText(getAdInfo(this)));
            } else {
                WebViewHelper.setText(getInteractionTextView(this), AdInfoHelper.getActionTextId());
            }
            return;
        }

        DownloadPresenter.DownloadState downloadState = BooleanJsonReader.getState(getDownloadPresenter(this));
        // The installed check runs only when no download is in progress, so an installed package
        // still shows progress while a download runs.
        if (downloadState != AdInfoHelper.getDownloadingState()) {
            // An installed package gets the action text with the installed background and text
            // color, and the progress frame is hidden.
            if (ParcelIntWriter.isInstalled(JsonStringReader.getContext(this), ClickTracker.getPackageName(AdInfoParser.getAppInfo(getAdInfo(this))))) {
                WebViewHelper.setText(getInteractionTextView(this), AdInfoHelper.getActionTextId());
                PermissionDialogs.setBackgroundResource(getInteractionTextView(this), ImageInfoFormatter.getInstalledBackgroundId());
                ImageInfoFactory.setTextColor(getInteractionTextView(this), ConfigIntProvider.getColor(AdViewUtils.getContext(this), ConfigIntProvider.getInstalledTextColorId()));
                ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
                return;
            }
        }

        // Every remaining case uses the download background with white text before the state picks
        // the label.
        PermissionDialogs.setBackgroundResource(getInteractionTextView(this), AdInfoHelper.getDownloadBackgroundId());
        ImageInfoFactory.setTextColor(getInteractionTextView(this), ConfigIntProvider.getColor(AdViewUtils.getContext(this), android.R.color.white));
        int curProgress = StateDispatcher.getProgress(getDownloadPresenter(this));
        // Idle and failed share the download label, so a failed download can be started again from
        // the same button.
        if (downloadState == AdInfoUtils.getIdleState() || downloadState == ArrayStringHelper.getFailedState()) {
            WebViewHelper.setText(getInteractionTextView(this), ActionDispatcher.getDownloadTextId());
            ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
            FlagHelper.setVisibility(getInteractionTextView(this), View.VISIBLE);
        } else if (downloadState == AdInfoHelper.getDownloadingState()) {
            ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
            DebugLogger.setProgress(getDownloadProgressBar(this), AdViewUtils.max(curProgress, MIN_PROGRESS));
            FlagHelper.setVisibility(getInteractionTextView(this), View.GONE);
        } else {
            ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
            FlagHelper.setVisibility(getInteractionTextView(this), View.VISIBLE);
            WebViewHelper.setText(getInteractionTextView(this), StringDecoder.getInstallTextId());
        }
    }

    /**
     * These static helpers cast their Object argument to LandscapeBannerView, so passing any other
     * object throws a ClassCastException.
     */
    public static void callInitView(Object bannerView) {
        ((LandscapeBannerView)bannerView).initView();
    }

    public static void callInitPresenter(Object bannerView) {
        ((LandscapeBannerView)bannerView).initPresenter();
    }

    public static void callProvidePresenter(Object bannerView, Object presenter) {
        ((LandscapeBannerView)bannerView).providePresenter((DownloadPresenter)presenter);
    }

    public static void callTryToRemoveSelf(Object bannerView) {
        ((LandscapeBannerView)bannerView).tryToRemoveSelf();
    }

    public static short[] getEncodedChars() {
        return encodedChars;
    }

    /**
     * Thin Glide wrappers: each casts its Object arguments, and loadUrl casts the url to String,
     * so a non-string value fails there.
     */
    public static RequestManager getGlideManager(Object context) {
        return Glide.with((Context)context);
    }

    public static RequestBuilder loadUrl(Object manager, Object url) {
        return ((RequestManager)manager).load((String)url);
    }

    public static ViewTarget intoImageView(Object builder, Object imageView) {
        return ((RequestBuilder)builder).into((ImageView)imageView);
    }

    /**
     * Field getters for code outside the instance; each returns null for a widget whose id
     * initView did not find.
     */
    public static RelativeLayout getAdsMasterRelativeLayout(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeAdsMasterRelativeLayout;
    }

    public static RelativeLayout getScoreRelativeLayout(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeScoreRelativeLayout;
    }

    public static FrameLayout getDownloadFrameLayout(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeDownloadFrameLayout;
    }

    public static ProgressBar getDownloadProgressBar(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeDownloadProgressBar;
    }

    public static TextView getInteractionTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeInteractionTextView;
    }

    public static TextView getRealScoreTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeRealScoreTextView;
    }

    public static TextView getSupplierTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeSupplierTextView;
    }

    public static TextView getPrivacyTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapePrivacyTextView;
    }

    public static TextView getPrivacyVersionTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapePrivacyVersionTextView;
    }

    public static ImageView getBannerAdLogoImageView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeBannerAdLogoImageView;
    }

    public static TextView getBannerAdLogoTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeBannerAdLogoTextView;
    }

    public static TextView getPermissionTextView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapePermissionTextView;
    }

    public static ImageView getCloseBannerImageView(Object bannerView) {
        return ((LandscapeBannerView)bannerView).landscapeCloseBannerImageView;
    }

    /**
     * Null until render stores the ad.
     */
    public static AdInfo getAdInfo(Object bannerView) {
        return ((LandscapeBannerView)bannerView).adInfo;
    }

    /**
     * Null until render either creates or receives a presenter.
     */
    public static DownloadPresenter getDownloadPresenter(Object bannerView) {
        return ((LandscapeBannerView)bannerView).downloadPresenter;
    }

    public static boolean getUseAlone(Object bannerView) {
        return ((LandscapeBannerView)bannerView).useAlone;
    }

    /**
     * Opens the ad's privacy URL in a web view dialog on the given activity; this listener never
     * reads the stored bannerView.
     */
    static class PrivacyClickListener implements View.OnClickListener {

        /**
         * Held but unused; onClick uses only activity and adInfo.
         */
        final LandscapeBannerView bannerView;
        final Activity activity;
        final AdInfo adInfo;


        /**
         * Stores the three values; render builds this with the activity it received.
         */
        PrivacyClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
            this.bannerView = bannerView;
            this.activity = activity;
            this.adInfo = adInfo;
        }

        @Override
        public void onClick(View view) {
            // The privacy URL is taken from adInfo at click time, not at construction.
            PermissionDialogs.showDialog(getActivity(this), AdInfoUtils.getPrivacyUrl(getAdInfo(this)));
        }

        /**
         * Static accessors over the captured fields, following the same pattern as the outer
         * class.
         */
        private static AdInfo getAdInfo(PrivacyClickListener listener) {
            return listener.adInfo;
        }

        private static Activity getActivity(PrivacyClickListener listener) {
            return listener.activity;
        }
    }
}
