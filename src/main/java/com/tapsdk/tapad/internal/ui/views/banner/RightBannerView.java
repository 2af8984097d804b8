/*
 * Builds a right-hand square ad banner. The constructors inflate a layout into this RelativeLayout
 * and keep its child views in fields, render fills those views from an AdInfo and attaches click
 * listeners, and updateInteractionLayout restyles the action button from the install and download
 * state. render has to run first, because it stores the AdInfo and the DownloadPresenter in the
 * fields that the listeners, updateInteractionLayout and the detach callback read back. Field
 * reads mostly go through static accessors. Each one returns the field only when another class's
 * guardValue passes its own comparison and returns null otherwise, so any view handed to a setter
 * may be null. Three listener classes are nested here: the action-text listener sends a command to
 * the presenter, opens the app or dispatches the interaction; the ads-layout listener dispatches
 * the ad's interaction; and the permission listener shows the permission dialog.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.support.AdInfoHelper;
import com.tapsdk.tapad.support.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DetachCallback;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.impl.file.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.impl.handler.ActivityRunner;
import com.tapsdk.tapad.internal.download.impl.handler.StringDecoder;
import com.tapsdk.tapad.internal.download.impl.info.CallbackRegistry;
import com.tapsdk.tapad.internal.download.impl.info.FlagHelper;
import com.tapsdk.tapad.internal.flow.StateDispatcher;
import com.tapsdk.tapad.internal.kit.AdInfoParser;
import com.tapsdk.tapad.internal.kit.bridge.ParcelWriter;
import com.tapsdk.tapad.internal.kit.core.ImageInfoFormatter;
import com.tapsdk.tapad.internal.kit.data.ConfigIntProvider;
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
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.text.DecimalFormat;
import com.tapsdk.tapad.internal.DownloadCommand;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

public class RightBannerView extends RelativeLayout {

    /**
     * Floor paired with the presenter's reported progress through AdViewUtils.max before the
     * progress bar is set in the downloading state.
     */
    public static final int MIN_PROGRESS = 10;
    /**
     * Thirty shorts, read only through getEncodedShorts. onDetachedFromWindow decodes entries 0 to
     * 26 (offset 0, length 27) for its log line, and render decodes entries 27 to 29 (offset 27,
     * length 3) for the score pattern. The two slices cover the whole array, so resizing either
     * one means updating both offset and length pairs.
     */
    private static final short[] encodedShorts = {643, 640, 655, 655, 644, 659, 705, 654, 655, 677, 644, 661, 640, 642, 649, 644, 645, 679, 659, 654, 652, 694, 648, 655, 645, 654, 662, 3080, 3077, 3099};

    /**
     * Child views below are assigned once by initView from the inflated layout. Each stays null
     * when the guard in callInitView skips initView, and callers read them through the guarded
     * static getters rather than directly.
     */
    private LinearLayout rightBannerMasterLinearLayout;
    private RelativeLayout rightSquareBannerAdsRelativeLayout;
    private RelativeLayout rightSquareBannerScoreRelativeLayout;
    private TextView rightSquareAdLogoTextView;
    private TextView rightSquareBannerRealScoreTextView;
    private TextView rightSquareBannerPrivacyVersionTextView;
    private FrameLayout rightSquareBannerDownloadFrameLayout;
    private FrameLayout rightSquareBannerInteractionFrameLayout;
    private ProgressBar rightSquareBannerDownloadProgressBar;
    private TextView rightSquareBannerInteractionTextView;
    private ImageView rightSquareAdLogoImageView;
    private TextView rightSquareBannerSupplierTextView;
    private TextView rightSquareBannerPrivacyTextView;
    private TextView rightSquareBannerPermissionTextView;
    /**
     * Ad shown by this banner. render assigns it directly, and updateInteractionLayout and
     * InteractionClickListener read it back through getAdInfo. It is null until render runs.
     */
    private AdInfo adInfo;
    /**
     * Package-private so InteractionClickListener can read it directly. Only providePresenter
     * assigns it, and that runs only when callProvidePresenter's guard passes, so it can stay null
     * even after render.
     */
    DownloadPresenter downloadPresenter;

    /**
     * Each of the four constructors hands itself to callInitView right after the superclass
     * constructor, so child lookups happen at construction time, before any render call.
     */
    public RightBannerView(Context context) {
        super(context);
        callInitView(this);
    }

    public RightBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callInitView(this);
    }

    public RightBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        callInitView(this);
    }

    public RightBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        callInitView(this);
    }

    /**
     * Inflates the banner layout with this view as parent, then looks up each child in the
     * returned view by an id that a helper supplies. The casts assume each id resolves to the
     * widget type of its field.
     */
    private void initView() {
        Context context = JsonStringReader.getContext(this);
        View view = PermissionDialogs.inflate(context, ParcelIntReader.rightBannerLayoutId(), this);
        rightSquareBannerInteractionTextView = (TextView) JsonStringReader.findViewById(view, ApkInfoSerializer.interactionTextViewId());
        rightSquareBannerDownloadProgressBar = (ProgressBar) JsonStringReader.findViewById(view, AdViewUtils.downloadProgressBarId());
        rightSquareBannerScoreRelativeLayout = (RelativeLayout) JsonStringReader.findViewById(view, ConfigIntProvider.scoreLayoutId());
        rightSquareBannerRealScoreTextView = (TextView) JsonStringReader.findViewById(view, ParcelIntReader.realScoreTextViewId());
        rightSquareBannerPrivacyTextView = (TextView) JsonStringReader.findViewById(view, AdInfoHelper.privacyTextViewId());
        rightSquareBannerPermissionTextView = (TextView) JsonStringReader.findViewById(view, StringDecoder.permissionTextViewId());
        rightSquareBannerDownloadFrameLayout = (FrameLayout) JsonStringReader.findViewById(view, AdInfoParser.downloadFrameLayoutId());
        rightBannerMasterLinearLayout = (LinearLayout) JsonStringReader.findViewById(view, BuilderToString.masterLayoutId());
        rightSquareBannerInteractionFrameLayout = (FrameLayout) JsonStringReader.findViewById(view, ParcelIntReader.interactionFrameLayoutId());
        rightSquareBannerPrivacyVersionTextView = (TextView) JsonStringReader.findViewById(view, ArrayDecoder.privacyVersionTextViewId());
        rightSquareBannerSupplierTextView = (TextView) JsonStringReader.findViewById(view, BooleanJsonReader.supplierTextViewId());
        rightSquareAdLogoTextView = (TextView) JsonStringReader.findViewById(view, WebViewHelper.adLogoTextViewId());
        rightSquareAdLogoImageView = (ImageView) JsonStringReader.findViewById(view, AdInfoUtils.adLogoImageViewId());
        rightSquareBannerAdsRelativeLayout = (RelativeLayout) JsonStringReader.findViewById(view, JsonStringReader.adsLayoutId());
    }

    /**
     * Stores the presenter that is later used for the detach callback, for the download state
     * checks in updateInteractionLayout, and for the idle-or-failed command in
     * InteractionClickListener.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    // The static accessors below only act when their guard value passes; otherwise they yield null or do nothing.
    public static RequestBuilder loadRequest(Object requestManager, Object url) {
        // Loads the url string through the given Glide RequestManager after casting both Object
        // parameters. render feeds the result straight into intoImageView as its requestBuilder.
        if (ConfigIntProvider.guardValue() > 0) {
            return ((RequestManager) requestManager).load((String) url);
        }
        return null;
    }

    public static AdInfo getAdInfo(Object view) {
        // Every accessor uses its own guard class and its own comparison (here zero or below, in
        // loadRequest strictly positive). Two getters can therefore give different results at the
        // same moment, and they are not interchangeable when editing.
        if (DebugLogger.guardValue() <= 0) {
            return ((RightBannerView) view).adInfo;
        }
        return null;
    }

    public static TextView getPrivacyVersionTextView(Object view) {
        if (AdInfoHelper.guardValue() > 0) {
            return ((RightBannerView) view).rightSquareBannerPrivacyVersionTextView;
        }
        return null;
    }

    public static void callInitView(Object view) {
        // Runs initView only when the guard is zero or below. For any other value the view stays
        // uninflated and every cached child field stays null.
        if (WebViewHelper.guardValue() <= 0) {
            ((RightBannerView) view).initView();
        }
    }

    public static RelativeLayout getAdsLayout(Object view) {
        if (ImageInfoFormatter.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareBannerAdsRelativeLayout;
        }
        return null;
    }

    public static ProgressBar getDownloadProgressBar(Object view) {
        if (ImageInfoFormatter.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareBannerDownloadProgressBar;
        }
        return null;
    }

    public static void callProvidePresenter(Object view, Object presenter) {
        // Requires a strictly negative guard, so a zero value leaves downloadPresenter unset,
        // while render still passes the same presenter straight to InteractionClickListener.
        if (ActionDispatcher.guardValue() < 0) {
            ((RightBannerView) view).providePresenter((DownloadPresenter) presenter);
        }
    }

    public static short[] getEncodedShorts() {
        // Returns the shared array itself, so decoders reading it see the same thirty entries as
        // the field.
        if (ClickTracker.guardValue() <= 0) {
            return encodedShorts;
        }
        return null;
    }

    public static FrameLayout getInteractionFrameLayout(Object view) {
        if (StateDispatcher.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareBannerInteractionFrameLayout;
        }
        return null;
    }

    public static TextView getRealScoreTextView(Object view) {
        if (WebViewHelper.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareBannerRealScoreTextView;
        }
        return null;
    }

    /**
     * Casts both arguments and calls Glide's into, which starts loading into the image view and
     * returns the Glide target.
     */
    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        if (ImageInfoFormatter.guardValue() <= 0) {
            return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
        }
        return null;
    }

    public static TextView getPrivacyTextView(Object view) {
        if (BuilderToString.guardValue() < 0) {
            return ((RightBannerView) view).rightSquareBannerPrivacyTextView;
        }
        return null;
    }

    public static RelativeLayout getScoreLayout(Object view) {
        if (ParcelIntReader.guardValue() > 0) {
            return ((RightBannerView) view).rightSquareBannerScoreRelativeLayout;
        }
        return null;
    }

    public static TextView getAdLogoTextView(Object view) {
        if (JsonStringReader.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareAdLogoTextView;
        }
        return null;
    }

    public static TextView getPermissionTextView(Object view) {
        if (ImageInfoFormatter.guardValue() < 0) {
            return ((RightBannerView) view).rightSquareBannerPermissionTextView;
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object view) {
        // Strictly negative guard. onDetachedFromWindow and updateInteractionLayout read the
        // presenter only through here, while InteractionClickListener reads the field directly.
        if (AdInfoUtils.guardValue() < 0) {
            return ((RightBannerView) view).downloadPresenter;
        }
        return null;
    }

    public static ImageView getAdLogoImageView(Object view) {
        if (ActionDispatcher.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareAdLogoImageView;
        }
        return null;
    }

    public static FrameLayout getDownloadFrameLayout(Object view) {
        if (WebViewHelper.guardValue() <= 0) {
            return ((RightBannerView) view).rightSquareBannerDownloadFrameLayout;
        }
        return null;
    }

    public static TextView getSupplierTextView(Object view) {
        if (StringAppender.guardValue() < 0) {
            return ((RightBannerView) view).rightSquareBannerSupplierTextView;
        }
        return null;
    }

    /**
     * Glide.with binds the request manager to the activity passed in, so the icon request follows
     * that activity's lifecycle.
     */
    public static RequestManager glideWith(Object activity) {
        if (ArrayDecoder.guardValue() < 0) {
            return Glide.with((Activity) activity);
        }
        return null;
    }

    public static LinearLayout getMasterLayout(Object view) {
        if (ImageInfoFactory.guardValue() >= 0) {
            return ((RightBannerView) view).rightBannerMasterLinearLayout;
        }
        return null;
    }

    public static TextView getInteractionTextView(Object view) {
        if (FlagHelper.guardValue() > 0) {
            return ((RightBannerView) view).rightSquareBannerInteractionTextView;
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs entries 0 to 26 of the shared array, decoded with the key 737, before the
        // superclass finishes detaching.
        DebugLogger.log(ActivityRunner.decode(getEncodedShorts(), 0, 27, 737));
        super.onDetachedFromWindow();
        // The presenter comes back through a guarded getter, so it can be null here. It is told
        // that this view has left the window.
        DownloadPresenter presenter = getDownloadPresenter(this);
        ArrayStringHelper.execute(presenter, new DetachCallback());
    }

    /**
     * Binds one ad. It stores the presenter and the ad first, because the listeners and
     * updateInteractionLayout read them back. It then fills the title and description from the
     * ad's app info, starts the icon load, attaches four click listeners, and fills the score,
     * version, supplier and ad label.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter presenter) {
        // Goes through the guarded setter, while the adInfo field on the next line is assigned
        // directly, so the ad is stored even when the presenter is not.
        callProvidePresenter(this, presenter);
        this.adInfo = adInfo;
        FlagHelper.setText((TextView) ApkInfoSerializer.findViewById(this, StringDecoder.appNameTextViewId()),
                ArrayStringHelper.getTitle(AdInfoParser.getAppInfo(adInfo)));
        FlagHelper.setText((TextView) ApkInfoSerializer.findViewById(this, ArrayDecoder.appDescriptionTextViewId()),
                StringAppender.getDescription(AdInfoParser.getAppInfo(adInfo)));
        ImageView iconView = (ImageView) ApkInfoSerializer.findViewById(this, ParcelIntWriter.iconImageViewId());
        // Chains three guarded helpers: glideWith builds a manager from the activity, loadRequest
        // asks it for the icon url, and intoImageView targets the icon view found just above.
        intoImageView(loadRequest(glideWith(activity), ConfigIntProvider.getIconUrl(AdInfoParser.getAppInfo(adInfo))),
                iconView);
        DebugLogger.updateInteractionLayout(this);
        // The listener gets both this view and the presenter argument. It reads downloadPresenter
        // from the view for state checks and for the idle-or-failed command, but sends start and
        // resume commands through its own copy of the argument.
        ParcelWriter.setOnClickListener(getInteractionTextView(this), new InteractionClickListener(this, adInfo, activity, presenter));
        ConfigIntProvider.setOnClickListener(getAdsLayout(this), new AdsClickListener(this, activity, adInfo));

        // the score row is only shown for a positive score
        RelativeLayout scoreLayout = getScoreLayout(this);
        // The score is read again for the test and for formatting below. A score of 0.0 or less
        // hides the row with GONE and skips formatting, so the real-score text keeps whatever it
        // held before.
        double score = ImageInfoFormatter.getScore(adInfo);
        ActionDispatcher.setVisibility(scoreLayout, score > 0.0 ? View.VISIBLE : View.GONE);
        if (ImageInfoFormatter.getScore(adInfo) > 0.0) {
            // Formatting failures are caught and ignored. The score row stays visible with its
            // previous text, and the rest of render still runs.
            try {
                // The DecimalFormat pattern comes from entries 27 to 29 of the shared array,
                // decoded with the key 3115.
                String scoreText = ApkInfoSerializer.format(new DecimalFormat(ArrayDecoder.decode(getEncodedShorts(),
                        27, 3, 3115)), ImageInfoFormatter.getScore(adInfo));
                FlagHelper.setText(getRealScoreTextView(this), scoreText);
            } catch (Exception e) {
            }
        }

        // The privacy and permission listeners each receive the activity and the ad at render time
        // rather than reading the view's field later.
        ParcelWriter.setOnClickListener(getPrivacyTextView(this), new PrivacyClickListener(this, activity, adInfo));
        ParcelWriter.setOnClickListener(getPermissionTextView(this), new PermissionClickListener(this, activity, adInfo));
        // The layout listener is handed the ViewTreeObserver of the master layout returned by the
        // guarded getter.
        StateDispatcher.addOnGlobalLayoutListener(AdInfoHelper.getViewTreeObserver(getMasterLayout(this)),
                new LayoutListener(this));

        // A null or empty version shows the placeholder text. Otherwise the version, read again
        // from the ad, is passed as the single argument to ParcelIntWriter.format together with a
        // string resource looked up through the view's context.
        String version = ParcelIntReader.getAppVersion(adInfo);
        String placeholder = AdInfoHelper.placeholderText();
        if (version != null && CallbackRegistry.length(version) > 0) {
            String versionText = ParcelIntWriter.format(ClickTracker.getString(AdViewUtils.getContext(this),
                    ConfigIntProvider.versionFormatId()), new Object[]{ParcelIntReader.getAppVersion(adInfo)});
            FlagHelper.setText(getPrivacyVersionTextView(this), versionText);
        } else {
            FlagHelper.setText(getPrivacyVersionTextView(this), placeholder);
        }

        // Same fallback as the version: a null or empty supplier name shows the placeholder, and a
        // non-empty one is shown as is.
        String supplier = CallbackRegistry.getSupplierName(adInfo);
        String supplierText = placeholder;
        if (supplier != null && CallbackRegistry.length(supplier) > 0) {
            supplierText = CallbackRegistry.getSupplierName(adInfo);
        }
        FlagHelper.setText(getSupplierTextView(this), supplierText);

        ImageView logoImageView = getAdLogoImageView(this);
        // The logo image is visible only when the logo status equals 1. Any other value, including
        // 0, hides it with GONE.
        int logoType = ArrayDecoder.getLogoStatus(AdInfoHelper.getLogoInfo(adInfo));
        ParcelWriter.setVisibility(logoImageView, logoType == 1 ? View.VISIBLE : View.GONE);
        // The default label comes from a string resource and is kept when the custom title is null
        // or empty. For example, a four-character title replaces it, while a five-character one
        // leaves the default in place.
        String logoText = ClickTracker.getString(AdViewUtils.getContext(this), StringDecoder.adLabelTextId());
        String customLogoText = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
        // a custom label replaces the default one only when it is shorter than five characters
        if (customLogoText != null && CallbackRegistry.length(customLogoText) > 0
                && CallbackRegistry.length(AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo))) < 5) {
            logoText = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
        }
        FlagHelper.setText(getAdLogoTextView(this), logoText);
    }

    /**
     * Sets the action button from the ad's button interaction type and the presenter's download
     * state. Types other than 1 get text only and return early. Type 1 walks through the cases
     * installed, idle or failed, downloading, and any other state, and each case ends with its own
     * text, colours and progress-frame visibility.
     */
    public void updateInteractionLayout() {
        AdInfo info = getAdInfo(this);
        int interactionType = BooleanJsonReader.getInteractionType(BuilderToString.getBtnInteractionInfo(info));
        // For non-download interactions the ad's own text is used when non-empty, otherwise the
        // generic open-text resource. Colours and the progress frame are left as they were.
        if (interactionType != 1) {
            String text = ConfigIntProvider.getInteractionText(info);
            if (text != null && CallbackRegistry.length(text) > 0) {
                FlagHelper.setText(getInteractionTextView(this),
                        ConfigIntProvider.getInteractionText(getAdInfo(this)));
            } else {
                WebViewHelper.setText(getInteractionTextView(this), AdInfoHelper.openTextId());
            }
            return;
        }

        DownloadPresenter.DownloadState state = BooleanJsonReader.getState(getDownloadPresenter(this));
        DownloadPresenter.DownloadState downloadingState = AdInfoHelper.downloadingState();
        // The installed check is skipped while downloading, so an app found installed mid-download
        // keeps the progress display until the state changes.
        if (state != downloadingState) {
            boolean installed = ParcelIntWriter.isInstalled(JsonStringReader.getContext(this),
                    ClickTracker.getPackageName(AdInfoParser.getAppInfo(getAdInfo(this))));
            // An installed app gets the open text, a hidden progress frame, and the installed
            // background and text colour, then returns before any download styling is applied.
            if (installed) {
                WebViewHelper.setText(getInteractionTextView(this), AdInfoHelper.openTextId());
                ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
                PermissionDialogs.setBackgroundResource(getInteractionTextView(this), NameProvider.installedBackgroundId());
                ImageInfoFactory.setTextColor(getInteractionTextView(this),
                        ConfigIntProvider.getColor(AdViewUtils.getContext(this), ConfigIntProvider.installedTextColorId()));
                return;
            }
        }

        // From here on the button uses the download background with white text. Each branch below
        // then picks the visibility and the label.
        PermissionDialogs.setBackgroundResource(getInteractionTextView(this), AdInfoHelper.downloadBackgroundId());
        ImageInfoFactory.setTextColor(getInteractionTextView(this),
                ConfigIntProvider.getColor(AdViewUtils.getContext(this), android.R.color.white));
        // Progress is read once up front but used only in the downloading branch.
        int progress = StateDispatcher.getProgress(getDownloadPresenter(this));
        // In the idle or failed state, the visible text shows the download label and the progress
        // frame is hidden.
        if (state == AdInfoUtils.getIdleState() || state == ArrayStringHelper.getFailedState()) {
            WebViewHelper.setText(getInteractionTextView(this), ActionDispatcher.downloadTextId());
            ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
            FlagHelper.setVisibility(getInteractionTextView(this), View.VISIBLE);
            return;
        }
        // While downloading, the text is hidden and the progress frame is shown. The bar receives
        // AdViewUtils.max of the progress and MIN_PROGRESS.
        if (state == AdInfoHelper.downloadingState()) {
            ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
            DebugLogger.setProgress(getDownloadProgressBar(this), AdViewUtils.max(progress, MIN_PROGRESS));
            FlagHelper.setVisibility(getInteractionTextView(this), View.GONE);
            return;
        }
        // Any state other than idle, failed or downloading falls through to the install label,
        // with the frame hidden and the text shown.
        ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
        FlagHelper.setVisibility(getInteractionTextView(this), View.VISIBLE);
        WebViewHelper.setText(getInteractionTextView(this), StringDecoder.installTextId());
    }

    /**
     * Handles clicks on the action text. It reports the ad's click monitors first, then drives the
     * download, opens the installed app, or dispatches the button's interaction for non-download
     * types.
     */
    static class InteractionClickListener implements View.OnClickListener {
        /**
         * Twenty shorts decoded as one message (offset 0, length 20, key 474), which is logged
         * only when opening the installed app fails.
         */
        private static final short[] encodedShorts = {392, 435, 445, 434, 430, 408, 443, 436, 436, 447, 424, 396, 435, 447, 429,
                506, 25481, 24282, 24280, 24546};

        /**
         * Fields are set at render time. presenter is the argument render received, which differs
         * from the view's downloadPresenter field when the guarded setter did not run.
         */
        final Activity activity;
        final RightBannerView view;
        final AdInfo info;
        final DownloadPresenter presenter;

        InteractionClickListener(RightBannerView view, AdInfo adInfo, Activity activity, DownloadPresenter presenter) {
            this.view = view;
            this.info = adInfo;
            this.activity = activity;
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v) {
            // Click tracking runs before the type switch, so each click is reported whichever
            // branch follows.
            com.tapsdk.tapad.internal.tracking.ClickTracker.track(com.tapsdk.tapad.internal.common.ParcelIntWriter.getTracker(), PermissionDialogs.getClickMonitors(info));
            InteractionInfo interactionInfo = com.tapsdk.tapad.internal.tracking.BuilderToString.btnInteractionInfoOf(info);
            // Only type 1 is handled as a download button here, the same test
            // updateInteractionLayout uses. Every other value goes to the generic dispatch.
            int type = BooleanJsonReader.getInteractionType(interactionInfo);
            switch (type) {
                case 1:
                    // The installed check reads the package from the ad stored on the view, while
                    // the file check below uses the info this listener holds.
                    boolean installed = com.tapsdk.tapad.internal.common.ParcelIntWriter.isInstalled(activity, com.tapsdk.tapad.internal.tracking.ClickTracker.getPackageName(com.tapsdk.tapad.internal.encoding.AdInfoParser.getAppInfo(RightBannerView.getAdInfo(view))));
                    if (!installed) {
                        final DownloadCommand downloadCommand;
                        // The state comes from the view's field, not from the presenter passed to
                        // the constructor.
                        DownloadPresenter.DownloadState downloadState = BooleanJsonReader.getState(view.downloadPresenter);
                        // In the initial or failed state a click begins the download (CancelCommand), and
                        // updateInteractionLayout is called on the view before that command is sent.
                        if (downloadState == AdInfoUtils.getIdleState() || downloadState == ArrayStringHelper.getFailedState()
                        ) {
                            DebugLogger.updateInteractionLayout(view);
                            // That command goes through view.downloadPresenter, while start and resume go
                            // through the presenter passed to the constructor. These are separate
                            // references.
                            ArrayStringHelper.execute(view.downloadPresenter, new DownloadPresenter.CancelCommand(RightBannerView.getAdInfo(view)));
                            return;
                        }
                        // Whether to start or resume depends on whether the download file for the ad
                        // already exists; a missing file resumes.
                        boolean fileExists = com.tapsdk.tapad.internal.download.support.check.ImageInfoFactory.exists(NameProvider.getDownloadFile(JsonStringReader.getContext(view), info));
                        if (fileExists) {
                            // Both commands carry the view's stored ad, read through getAdInfo,
                            // not the info this listener holds.
                            downloadCommand = new DownloadPresenter.StartCommand(RightBannerView.getAdInfo(view));
                        } else {
                            downloadCommand = new DownloadPresenter.ResumeCommand(RightBannerView.getAdInfo(view));
                        }
                        ArrayStringHelper.execute(presenter, downloadCommand);
                    } else {
                        // When the app is installed, no download command is sent. The app is opened
                        // instead, and a message is logged if that fails.
                        boolean opened = com.tapsdk.tapad.internal.encoding.permission.ImageInfoFormatter.openApp(activity, com.tapsdk.tapad.internal.tracking.ClickTracker.getPackageName(com.tapsdk.tapad.internal.encoding.AdInfoParser.getAppInfo(RightBannerView.getAdInfo(view))));
                        // A failed open only logs the decoded message, and no download is started
                        // instead.
                        if (!opened) {
                            DebugLogger.log(AdInfoUtils.decodeString(encodedShorts, 0, 20, 474));
                        }
                    }
                    break;
                default:
                    // Non-download types hand the activity and the button interaction info to the
                    // dispatcher, with no install or state checks.
                    com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher.dispatchAction(activity, interactionInfo);
                    break;
            }
        }
    }

    /**
     * Handles clicks on the ads layout by converting the ad it holds into InteractionInfo and
     * dispatching it with the activity it holds.
     */
    static class AdsClickListener implements View.OnClickListener {
        final Activity activity;
        final AdInfo info;
        final RightBannerView view;

        AdsClickListener(RightBannerView view, Activity activity, AdInfo info) {
            this.view = view;
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            // Each step is chosen by the hash of the current state key
            String hash = "\u06e7\u06e6\u06e6";
            // These locals shadow the fields and start as null. Each case fills one of them from
            // the fields or from an earlier step, then sets the next key. The loop exits only
            // through the case that returns.
            AdInfo adInfo = null;
            InteractionInfo interactionInfo = null;
            Activity activity = null;
            while (true) {
                switch (com.tapsdk.tapad.internal.state.StateDispatcher.hashKey((Object) hash)) {
                    case 1753608:
                        return;
                    case 1754599:
                        activity = this.activity;
                        hash = "\u06e1\u06e7";
                        break;
                    case 56358:
                        adInfo = this.info;
                        hash = "\u06e4\u06e1\u06e5";
                        break;
                    case 56381:
                        // Relies on earlier steps having stored activity and interactionInfo in
                        // the locals.
                        com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher.dispatchAction(activity, interactionInfo);
                        hash = "\u06e6\u06e5\u06e7";
                        break;
                    default:
                        // Any key without its own case lands here and converts the current local
                        // adInfo into the InteractionInfo that the dispatch step uses.
                        interactionInfo = com.tapsdk.tapad.helper.AdInfoHelper.toInteractionInfo(adInfo);
                        hash = "\u06e2\u06df";
                        break;
                }
            }
        }
    }

    /**
     * Handles clicks on the permission text by reading the ad's permission collections and passing
     * them, with the activity it holds, to PermissionDialogs.showPermissions.
     */
    static class PermissionClickListener implements View.OnClickListener {

        final RightBannerView view;
        final Activity activity;
        final AdInfo info;

        PermissionClickListener(RightBannerView view, Activity activity, AdInfo info) {
            this.view = view;
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            AdPermissionCollections permissions = null;
            Activity activity = null;
            String str = "\u06e3\u06e7\u06e3";
            AdInfo info = null;
            // Each step chooses the next one through the dispatcher's value for the state key
            while (true) {
                // Here the default branch returns, so any key the dispatcher maps to an unlisted
                // value ends the click. The four cases load the info, the activity and the
                // permissions and then show the dialog, each setting the next key.
                switch (com.tapsdk.tapad.internal.i.StateDispatcher.dispatch(str)) {
                    case 56570:
                        permissions = JsonStringReader.getPermissionCollections(info);
                        str = "\u06e2\u06e8\u06e3";
                        break;
                    case 1749853:
                        PermissionDialogs.showPermissions(activity, permissions);
                        str = "\u06e8\u06e2\u06e2";
                        break;
                    case 1750783:
                        activity = getActivity(this);
                        str = "\u06e8\u06e2\u06e1";
                        break;
                    case 1755431:
                        info = getInfo(this);
                        str = "\u06e8\u06e2";
                        break;
                    default:
                        return;
                }
            }
        }

        /**
         * Returns the ad this listener holds only when WebViewHelper.getCount is zero or below,
         * otherwise null. The result becomes the local info passed to getPermissionCollections.
         */
        public static AdInfo getInfo(Object listener) {
            if (WebViewHelper.getCount() <= 0) {
                return ((PermissionClickListener) listener).info;
            }
            return null;
        }

        /**
         * Requires a positive count from a different class than getInfo, with the opposite sign
         * test, so the two getters depend on separate values.
         */
        public static Activity getActivity(Object listener) {
            if (com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory.getCount() > 0) {
                return ((PermissionClickListener) listener).activity;
            }
            return null;
        }
    }
}
