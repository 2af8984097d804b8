/*
 * Shows one ad as a portrait banner: a RelativeLayout that inflates its layout once at
 * construction and keeps references to the child views it later fills in. render binds an AdInfo
 * to those views. It sets the title, description, Glide-loaded icon, score, version, supplier and
 * ad-logo texts, and attaches the click handlers. The download presenter either comes from the
 * caller or, when the caller passes null, is created here; that second case also sets useAlone,
 * which decides whether the close button shows, whether view-monitor URLs are tracked on attach
 * and whether the interaction listener is told of clicks and closes. updateInteractionLayout
 * styles the action button from the install and download state, and the static Object-taking
 * accessors are how the nested listeners and other code reach the private state.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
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
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.DetachCallback;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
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
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

public class PortraitBannerView extends RelativeLayout {
    /**
     * A 30-entry table that both onDetachedFromWindow (the log text) and render (the score format
     * pattern) pass to their own decoders, so any change to its entries affects both uses.
     */
    private static final short[] encodedData = {1036, 1039, 1024, 1024, 1035, 1052, 1102, 1025, 1024, 1066, 1035, 1050, 1039, 1037, 1030, 1035, 1034, 1064, 1052, 1025, 1027, 1081, 1031, 1024, 1034, 1025, 1049, 2397, 2384, 2382};

    private FrameLayout portraitDownloadFrameLayout;
    private TextView portraitInteractionTextView;
    private ProgressBar portraitDownloadProgressBar;
    private LinearLayout portraitScoreLinearLayout;
    private RelativeLayout portraitAdsRelativeLayout;
    private TextView portraitRealScoreTextView;
    private TextView portraitSupplierTextView;
    private TextView portraitPermissionTextView;
    private TextView portraitPrivacyTextView;
    private TextView portraitPrivacyVersionTextView;
    private TextView portraitBannerAdLogoTextView;
    private ImageView portraitBannerAdLogoImageView;
    private ImageView portraitCloseBannerImageView;
    private AdInfo adInfo;
    /**
     * True only when render was given no presenter and built its own; false otherwise and also
     * before render runs, so attach-time tracking and listener callbacks stay off until then.
     */
    private boolean useAlone;
    /**
     * Passed with the presenter's progress to AdViewUtils.max while a download runs, so the
     * progress bar is never given a value from the raw progress alone.
     */
    public static final int MIN_PROGRESS = 10;
    /**
     * Null until render or one of the presenter helpers runs; onDetachedFromWindow passes whatever
     * value it holds at that moment.
     */
    DownloadPresenter downloadPresenter;

    /**
     * Set in render and captured into each click listener there, so replacing it later does not
     * reach listeners already attached.
     */
    TapBannerAd.BannerInteractionListener bannerInteractionListener;

    /**
     * Every constructor ends in initView, so the child view fields are filled as soon as the view
     * exists, while adInfo, the presenter and the listener stay null until render.
     */
    public PortraitBannerView(Context context) {
        super(context);
        initView();
    }

    public PortraitBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Builds a presenter whose download listener holds this view, so download callbacks come back
     * to this banner; render uses it only when no presenter was supplied.
     */
    private void initPresenter() {
        downloadPresenter = new DownloadPresenter(JsonStringReader.getContext(this),
                new BannerDownloadListener(this));
    }

    /**
     * Takes a presenter owned by the caller instead of creating one; render pairs this with
     * useAlone = false and hides the close button.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Inflates the layout with this view as the parent and then looks up each child by an id from
     * a helper; every field below depends on that layout containing the matching ids.
     */
    private void initView() {
        View view = PermissionDialogs.inflate(JsonStringReader.getContext(this), BuilderToString.getLayoutId(), this);
        portraitInteractionTextView = (TextView) JsonStringReader.findViewById(view, AdInfoHelper.getInteractionTextViewId());
        portraitDownloadProgressBar = (ProgressBar) JsonStringReader.findViewById(view, StringDecoder.getDownloadProgressBarId());
        portraitDownloadFrameLayout = (FrameLayout) JsonStringReader.findViewById(view, ParcelWriter.getDownloadFrameLayoutId());
        portraitScoreLinearLayout = (LinearLayout) JsonStringReader.findViewById(view, BooleanJsonReader.getScoreLinearLayoutId());
        portraitRealScoreTextView = (TextView) JsonStringReader.findViewById(view, ArrayDecoder.getRealScoreTextViewId());
        portraitCloseBannerImageView = (ImageView) JsonStringReader.findViewById(view, AdInfoParser.getCloseBannerImageViewId());
        portraitPrivacyTextView = (TextView) JsonStringReader.findViewById(view, NameProvider.getPrivacyTextViewId());
        portraitPermissionTextView = (TextView) JsonStringReader.findViewById(view, ApkInfoSerializer.getPermissionTextViewId());
        portraitPrivacyVersionTextView = (TextView) JsonStringReader.findViewById(view, ImageInfoFormatter.getPrivacyVersionTextViewId());
        portraitSupplierTextView = (TextView) JsonStringReader.findViewById(view, NameProvider.getSupplierTextViewId());
        portraitBannerAdLogoTextView = (TextView) JsonStringReader.findViewById(view, BuilderToString.getBannerAdLogoTextViewId());
        portraitBannerAdLogoImageView = (ImageView) JsonStringReader.findViewById(view, NameProvider.getBannerAdLogoImageViewId());
        portraitAdsRelativeLayout = (RelativeLayout) JsonStringReader.findViewById(view, AdInfoParser.getAdsRelativeLayoutId());
    }

    /**
     * These static accessors cast their Object argument to PortraitBannerView, so passing any
     * other type throws ClassCastException rather than returning null.
     */
    public static FrameLayout getDownloadFrameLayout(Object view) {
        return ((PortraitBannerView) view).portraitDownloadFrameLayout;
    }

    public static TextView getInteractionTextView(Object view) {
        return ((PortraitBannerView) view).portraitInteractionTextView;
    }

    public static ProgressBar getDownloadProgressBar(Object view) {
        return ((PortraitBannerView) view).portraitDownloadProgressBar;
    }

    public static void invokeTryToRemoveSelf(Object view) {
        ((PortraitBannerView) view).tryToRemoveSelf();
    }

    public static LinearLayout getScoreLinearLayout(Object view) {
        return ((PortraitBannerView) view).portraitScoreLinearLayout;
    }

    public static TextView getRealScoreTextView(Object view) {
        return ((PortraitBannerView) view).portraitRealScoreTextView;
    }

    public static RelativeLayout getAdsRelativeLayout(Object view) {
        return ((PortraitBannerView) view).portraitAdsRelativeLayout;
    }

    public static TextView getSupplierTextView(Object view) {
        return ((PortraitBannerView) view).portraitSupplierTextView;
    }

    public static TextView getPermissionTextView(Object view) {
        return ((PortraitBannerView) view).portraitPermissionTextView;
    }

    public static TextView getPrivacyTextView(Object view) {
        return ((PortraitBannerView) view).portraitPrivacyTextView;
    }

    public static TextView getBannerAdLogoTextView(Object view) {
        return ((PortraitBannerView) view).portraitBannerAdLogoTextView;
    }

    public static ImageView getBannerAdLogoImageView(Object view) {
        return ((PortraitBannerView) view).portraitBannerAdLogoImageView;
    }

    public static void invokeInitPresenter(Object view) {
        ((PortraitBannerView) view).initPresenter();
    }

    public static DownloadPresenter getDownloadPresenter(Object view) {
        return ((PortraitBannerView) view).downloadPresenter;
    }

    public static void invokeProvidePresenter(Object view, Object presenter) {
        ((PortraitBannerView) view).providePresenter((DownloadPresenter) presenter);
    }

    public static AdInfo getAdInfo(Object view) {
        return ((PortraitBannerView) view).adInfo;
    }

    /**
     * Glide.with ties the request to the given context's lifecycle; render passes the context
     * obtained from its activity.
     */
    public static RequestManager getRequestManager(Object context) {
        return Glide.with((Context) context);
    }

    /**
     * The source is cast to String, so a non-String icon URL throws ClassCastException here before
     * Glide sees it.
     */
    public static RequestBuilder loadUrl(Object requestManager, Object source) {
        return ((RequestManager) requestManager).load((String) source);
    }

    public static void invokeInitView(Object view) {
        ((PortraitBannerView) view).initView();
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    public static boolean isUseAlone(Object view) {
        return ((PortraitBannerView) view).useAlone;
    }

    public static TextView getPrivacyVersionTextView(Object view) {
        return ((PortraitBannerView) view).portraitPrivacyVersionTextView;
    }

    public static ImageView getCloseBannerImageView(Object view) {
        return ((PortraitBannerView) view).portraitCloseBannerImageView;
    }

    /**
     * Glide's into(ImageView) replaces any earlier request on the same ImageView, so rendering
     * again swaps the icon instead of stacking loads.
     */
    public static ViewTarget intoImageView(Object builder, Object view) {
        return ((RequestBuilder) builder).into((ImageView) view);
    }

    /**
     * Does nothing when the view has no parent; when the parent is attached to a window, removing
     * the view there leads to onDetachedFromWindow.
     */
    private void tryToRemoveSelf() {
        if (getParent() != null) {
            PermissionDialogs.removeView((ViewGroup) getParent(), this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only standalone banners report view-monitor URLs, and this runs on every attach, so
        // re-adding the same view after removal tracks again; a view attached before render has
        // useAlone false and tracks nothing.
        if (isUseAlone(this)) {
            ClickTracker.track(ParcelIntWriter.getTracker(),
                    AdInfoParser.getViewMonitorUrls(getAdInfo(this)));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The log text is built from the first 27 table entries with its own numeric argument,
        // before the superclass detach runs.
        DebugLogger.log(ParcelWriter.decode(getEncodedData(), 0, 27, 1134));
        super.onDetachedFromWindow();
        DownloadPresenter presenter = getDownloadPresenter(this);
        // Hands the current presenter, null if render never ran, to ArrayStringHelper.execute with
        // a fresh DetachCallback on every detach.
        ArrayStringHelper.execute(presenter, new DetachCallback());
    }

    public void render(Activity activity, AdInfo adInfo, DownloadPresenter presenter,
                TapBannerAd.BannerInteractionListener listener) {
        // A null presenter marks the banner as standalone: it builds its own presenter and shows
        // the close button. A supplied presenter hides the close button and keeps callbacks off.
        if (presenter == null) {
            invokeInitPresenter(this);
            useAlone = true;
            ParcelWriter.setVisibility(getCloseBannerImageView(this), View.VISIBLE);
        } else {
            useAlone = false;
            invokeProvidePresenter(this, presenter);
            ParcelWriter.setVisibility(getCloseBannerImageView(this), View.GONE);
        }

        // adInfo and the presenter are both assigned before the interaction layout is updated
        // below, because updateInteractionLayout reads them through the static accessors.
        this.adInfo = adInfo;
        this.bannerInteractionListener = listener;

        TextView titleTextView = (TextView) ApkInfoSerializer.findViewById(this, BooleanJsonReader.getTitleId());
        FlagHelper.setText(titleTextView, ArrayStringHelper.getTitle(AdInfoParser.getAppInfo(adInfo)));

        TextView textView = (TextView) ApkInfoSerializer.findViewById(this, AdInfoHelper.getTextViewId());
        FlagHelper.setText(textView, StringAppender.getDescription(AdInfoParser.getAppInfo(adInfo)));

        ImageView iconView = (ImageView) ApkInfoSerializer.findViewById(this, StateDispatcher.getIconId());
        // The request manager comes from the activity's context rather than the view's own
        // context.
        RequestManager requestManager = getRequestManager(JsonStringReader.getActivityContext(activity));
        RequestBuilder requestBuilder = loadUrl(requestManager,
                ConfigIntProvider.getIconUrl(AdInfoParser.getAppInfo(adInfo)));
        intoImageView(requestBuilder, iconView);

        // Runs after the presenter and adInfo are set so the button reflects the current install
        // and download state on first display.
        DebugLogger.updateInteractionLayout(this);

        // Each listener receives the activity, ad info and listener values as they are at this
        // call, so a later render creates new listeners rather than updating these.
        ConfigIntProvider.setOnClickListener(getAdsRelativeLayout(this), new BannerClickListener(this,
                activity, adInfo, bannerInteractionListener));

        ParcelWriter.setOnClickListener(getInteractionTextView(this),
                new PortraitDownloadClickListener(this, adInfo,
                        activity, bannerInteractionListener));

        // A score of zero or below hides the whole score row; the text is only formatted in the
        // positive case below.
        AdInfoUtils.setVisibility(getScoreLinearLayout(this),
                ImageInfoFormatter.getScore(adInfo) > 0 ? VISIBLE : GONE);

        if (ImageInfoFormatter.getScore(adInfo) > 0) {
            try {
                // The DecimalFormat pattern is produced from the table's last three entries with a
                // numeric argument of its own, so it is rebuilt on every render that has a
                // positive score.
                DecimalFormat decimalFormat = new DecimalFormat(NameProvider.decodeFormat(getEncodedData(),
                        27, 3, 2430));
                String scoreStr = ApkInfoSerializer.format(decimalFormat, ImageInfoFormatter.getScore(adInfo));
                FlagHelper.setText(getRealScoreTextView(this), scoreStr);
            } catch (Exception e) {
                // the score text is left unset
            }
        }

        FlagHelper.setOnClickListener(getCloseBannerImageView(this),
                new CloseClickListener(this, bannerInteractionListener));

        ParcelWriter.setOnClickListener(getPrivacyTextView(this),
                new PrivacyClickListener(this, activity, adInfo));

        ParcelWriter.setOnClickListener(getPermissionTextView(this),
                new PermissionClickListener(this, activity, adInfo));

        // desc starts as the default text and is reused for the supplier line, so both lines show
        // the same fallback when their values are missing.
        String version = ParcelIntReader.getAppVersion(adInfo);
        String desc = AdInfoHelper.getDefaultText();
        // Version "2.1" yields the formatted version resource; a null or empty version shows the
        // default text instead.
        if (version != null && CallbackRegistry.getLength(version) > 0) {
            String tips = ParcelIntWriter.format(ClickTracker.getString(AdViewUtils.getContext(this),
                    ConfigIntProvider.getVersionFormatId()), new Object[]{ParcelIntReader.getAppVersion(adInfo)});
            FlagHelper.setText(getPrivacyVersionTextView(this), tips);
        } else {
            FlagHelper.setText(getPrivacyVersionTextView(this), desc);
        }

        // without a supplier name the same default text is shown
        String source = CallbackRegistry.getSupplierName(adInfo);
        if (source != null) {
            if (CallbackRegistry.getLength(source) > 0) {
                desc = CallbackRegistry.getSupplierName(adInfo);
            }
        }
        FlagHelper.setText(getSupplierTextView(this), desc);

        // 是否展示“广告”
        ParcelWriter.setVisibility(getBannerAdLogoImageView(this),
                ArrayDecoder.getLogoStatus(AdInfoHelper.getLogoInfo(adInfo)) == 1 ?
                        View.VISIBLE : View.GONE);

        // The logo label starts as a resource string, so it is used whenever the ad's own label is
        // null, empty or too long.
        String logoTitle = ClickTracker.getString(AdViewUtils.getContext(this),
                StringDecoder.getAdLogoTextId());
        String logoText = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
        if (logoText != null) {
            if (CallbackRegistry.getLength(logoText) > 0) {
                // the supplied label is only used when it is shorter than five characters
                if (CallbackRegistry.getLength(AdInfoUtils.getLogoTitle(
                        AdInfoHelper.getLogoInfo(adInfo))) < 5) {
                    logoTitle = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
                }
            }
        }
        FlagHelper.setText(getBannerAdLogoTextView(this), logoTitle);
    }

    /**
     * For download ads (type 1) the button has four outcomes: installed app, idle or failed
     * download, download in progress, and any other presenter state. Other ad types only get their
     * button text. Every branch returns early, so the states never mix.
     */
    public void updateInteractionLayout() {
        AdInfo info = getAdInfo(this);
        // interaction type 1 is an app download ad
        if (BooleanJsonReader.getInteractionType(BuilderToString.btnInteractionInfoOf(info)) == 1) {
            // An already installed package gets the action text with the installed background and
            // colour, and the progress frame is hidden; the download state is not consulted in
            // that case.
            boolean isShow = ParcelIntWriter.isInstalled(JsonStringReader.getContext(this),
                    ClickTracker.getPackageName(AdInfoParser.getAppInfo(getAdInfo(this))));

            if (isShow) {
                WebViewHelper.setText(getInteractionTextView(this), AdInfoHelper.getActionTextId());
                PermissionDialogs.setBackgroundResource(getInteractionTextView(this),
                        ImageInfoFormatter.getInstalledBackgroundId());
                ImageInfoFactory.setTextColor(getInteractionTextView(this),
                        ConfigIntProvider.getColor(AdViewUtils.getContext(this),
                                ConfigIntProvider.getInstalledTextColorId()));
                ImageInfoFactory.setVisibility(getDownloadFrameLayout(this), View.GONE);
                return;
            }

            // Not installed: the background and white text are set first, so every download-state
            // branch below shares this styling.
            PermissionDialogs.setBackgroundResource(getInteractionTextView(this),
                    AdInfoHelper.getDownloadBackgroundId());
            ImageInfoFactory.setTextColor(getInteractionTextView(this),
                    ConfigIntProvider.getColor(AdViewUtils.getContext(this),
                            android.R.color.white));

            DownloadPresenter.DownloadState state = BooleanJsonReader.getState(
                    getDownloadPresenter(this));
            int progress = StateDispatcher.getProgress(
                    getDownloadPresenter(this));
            DownloadPresenter.DownloadState initialState = AdInfoUtils.getIdleState();
            // Idle and failed states are treated alike, so a failed download offers the download
            // button again with the progress frame hidden.
            if (state == initialState || state == ArrayStringHelper.getFailedState()) {
                WebViewHelper.setText(getInteractionTextView(this),
                        ActionDispatcher.getDownloadTextId());
                ImageInfoFactory.setVisibility(getDownloadFrameLayout(this),
                        View.GONE);
                FlagHelper.setVisibility(getInteractionTextView(this),
                        View.VISIBLE);
                return;
            }

            // While downloading, the progress frame replaces the button; for example a reported
            // progress below 10 is combined with MIN_PROGRESS through AdViewUtils.max before
            // reaching the bar.
            if (state == AdInfoHelper.getDownloadingState()) {
                ImageInfoFactory.setVisibility(getDownloadFrameLayout(this),
                        View.VISIBLE);
                DebugLogger.setProgress(getDownloadProgressBar(this),
                        AdViewUtils.max(progress, MIN_PROGRESS));
                FlagHelper.setVisibility(getInteractionTextView(this), View.GONE);
                return;
            }

            // Any presenter state other than idle, failed or downloading falls here and shows the
            // install text with the button visible.
            ImageInfoFactory.setVisibility(getDownloadFrameLayout(this),
                    View.GONE);
            FlagHelper.setVisibility(getInteractionTextView(this),
                    View.VISIBLE);
            WebViewHelper.setText(getInteractionTextView(this),
                    StringDecoder.getInstallTextId());
            return;
        }

        // Non-download ads show the ad's own button text when it is non-empty, otherwise the same
        // action text used for installed apps.
        String interactionText = ConfigIntProvider.getButtonText(info);
        if (interactionText != null && CallbackRegistry.getLength(interactionText) > 0) {
            FlagHelper.setText(getInteractionTextView(this),
                    ConfigIntProvider.getButtonText(getAdInfo(this)));
        } else {
            WebViewHelper.setText(getInteractionTextView(this),
                    AdInfoHelper.getActionTextId());
        }
    }

    /**
     * Click handler for the ad area: it dispatches the ad's view interaction with the activity and
     * tells the listener of the click only for standalone banners. It reads every field through
     * static accessors that run a sign check on a helper value before returning the field.
     */
    static class BannerClickListener implements View.OnClickListener {
        final PortraitBannerView bannerView;
        final Activity activity;
        final AdInfo info;
        final TapBannerAd.BannerInteractionListener listener;

        BannerClickListener(PortraitBannerView view, Activity activity, AdInfo info,
                TapBannerAd.BannerInteractionListener listener) {
            this.bannerView = view;
            this.activity = activity;
            this.info = info;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getActivity and getInfo each return null when their key check fails, so dispatch can
            // receive null for either argument.
            ActionDispatcher.dispatch(getActivity(this), AdInfoHelper.viewInteractionInfoOf(getInfo(this)));
            // getListener also returns null when its key is positive, so this check covers a
            // failed key as well.
            if (getListener(this) != null) {
                boolean standalone = isStandalone(getView(this));

                // The listener hears of the click only from a standalone banner. A shared banner, or
                // a failed key, ends the click here.
                if (!standalone) {
                    return;
                }

                PermissionDialogs.notifyClick(getListener(this));
            }

        }

        // Returns the listener only when the key check passes, otherwise null.
        public static TapBannerAd.BannerInteractionListener getListener(Object clickListener) {
            int key = StringAppender.key();
            int state = 1616;

            // The loop always runs two passes: 1616 XOR 1633 is 49; then a key of 0 moves to 1709,
            // whose XOR is 204 and returns the listener, while a key of 5 moves to 1678, whose XOR
            // is 239 and returns null.
            while (true) {
                switch (state ^ 1633) {
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            break;
                        }
                        state = 1678;
                        break;
                    case 204:
                        return ((BannerClickListener) clickListener).listener;
                    case 239:
                        return null;
                }
            }
        }

        /**
         * Returns the activity only when key <= 0.
         */
        public static Activity getActivity(Object clickListener) {
            int key = BuilderToString.key();
            int state = 1616;

            // Same two-pass state loop as getListener; only the helper supplying the key and the
            // returned field differ.
            while (true) {
                switch (state ^ 1633) {
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            break;
                        }
                        state = 1678;
                        break;
                    case 204:
                        return ((BannerClickListener) clickListener).activity;
                    case 239:
                        return null;
                }
            }
        }

        /**
         * Returns the ad info only when key < 0. Otherwise it returns null, which viewInteractionInfoOf then
         * receives.
         */
        public static AdInfo getInfo(Object clickListener) {
            int key = StateDispatcher.key();
            int state = 1616;

            // Here the test is strict: a key of 0 goes to 1678 and returns null, unlike
            // getActivity where 0 returns the activity.
            while (true) {
                switch (state ^ 1633) {
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            break;
                        }
                        state = 1678;
                        break;
                    case 204:
                        return ((BannerClickListener) clickListener).info;
                    case 239:
                        return null;
                }
            }
        }

        /**
         * Returns the banner view only for a negative key (-1 reaches case 204); a key of 0 or
         * above reaches case 239 and returns null.
         */
        public static PortraitBannerView getView(Object clickListener) {
            int key = StringDecoder.key();
            int state = 1616;

            while (true) {
                switch (state ^ 1633) {
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            break;
                        }
                        state = 1678;
                        break;
                    case 204:
                        return ((BannerClickListener) clickListener).bannerView;
                    case 239:
                        return null;
                }
            }
        }

        /**
         * Checks for a standalone banner only when key > 0. Otherwise it returns false, so the click
         * stops before the listener.
         */
        public static boolean isStandalone(Object view) {
            int key = FlagHelper.key();
            int state = 1616;

            // The test is reversed compared with the other accessors: a positive key reaches case
            // 204 and asks the view whether it stands alone, anything else returns false.
            while (true) {
                switch (state ^ 1633) {
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            break;
                        }
                        state = 1678;
                        break;
                    case 204:
                        return PortraitBannerView.isUseAlone(((PortraitBannerView) view));
                    case 239:
                        return false;
                }
            }
        }
    }

    /**
     * Close-button handler for a portrait banner: removes the banner from its parent. It holds the
     * view and the interaction listener passed in at construction.
     */
    static class CloseClickListener implements View.OnClickListener {

        CloseClickListener(PortraitBannerView portraitBannerView, TapBannerAd.BannerInteractionListener bannerInteractionListener) {
            view = portraitBannerView;
            listener = bannerInteractionListener;
        }

        /**
         * Both are set once in the constructor and read only through the guarded accessors below.
         */
        final PortraitBannerView view;
        final TapBannerAd.BannerInteractionListener listener;

        @Override
        public void onClick(View v) {
            // The banner is removed before the listener check, so this step runs even when no listener
            // was given.
            removeBanner(getView(this));
            TapBannerAd.BannerInteractionListener bannerInteractionListener = getListener(this);
            // The listener is notified only if one exists and the banner stands alone.
            if (bannerInteractionListener != null) {
                if (isStandalone(getView(this))) {
                    ParcelIntReader.notifyClose(getListener(this));
                }
            }
        }

        // Each accessor only does its work when the guard value has the expected sign.
        public static boolean isStandalone(Object object) {
            // Only a negative guard asks the view; a zero guard returns false here even though
            // getListener below accepts zero.
            int guard = ClickTracker.guardValue();
            if (guard < 0) {
                return PortraitBannerView.isUseAlone((PortraitBannerView) object);
            }
            return false;
        }

        /**
         * getView and removeBanner both read PermissionDialogs.guardValue: if both calls return 3,
         * the view is found and removed; with 0 the view is returned but not removed; with -1 the
         * view is null and removal is skipped.
         */
        public static PortraitBannerView getView(Object object) {
            int guard = PermissionDialogs.guardValue();
            if (guard >= 0) {
                return ((CloseClickListener) object).view;
            }
            return null;
        }

        /**
         * Returns the listener for a guard of zero or below, null for any positive guard.
         */
        public static TapBannerAd.BannerInteractionListener getListener(Object object) {
            int guard = DebugLogger.guardValue();
            if (guard <= 0) {
                return ((CloseClickListener) object).listener;
            }
            return null;
        }

        /**
         * A guard of zero or below skips the removal.
         */
        public static void removeBanner(Object object) {
            // Removal goes through tryToRemoveSelf, so a banner without a parent is left as it is.
            int guard = PermissionDialogs.guardValue();
            if (guard > 0) {
                PortraitBannerView.invokeTryToRemoveSelf((PortraitBannerView) object);
            }
        }
    }

    /**
     * Reads the privacy URL from the ad info and passes it, with the activity given at construction,
     * to PermissionDialogs.showUrl.
     */
    static class PrivacyClickListener implements View.OnClickListener {

        PrivacyClickListener(PortraitBannerView portraitBannerView, Activity activity, AdInfo adInfo) {
            view = portraitBannerView;
            this.activity = activity;
            info = adInfo;
        }

        final PortraitBannerView view;
        final Activity activity;
        final AdInfo info;

        @Override
        public void onClick(View v) {
            // These locals start null and are filled by the cases before use; the local activity
            // shadows the field, which is read only through getActivity.
            String url = null;
            Activity activity = null;
            String state = "\u06e5\u06e1\u06e0";
            AdInfo adInfo = null;
            // The steps run in the order given by the dispatched state codes.
            while (true) {
                // Each case assigns the next state string, and the return case ends the loop;
                // showing the URL uses the activity and the URL that the other cases load.
                switch (StateDispatcher.stateCode((Object) state)) {
                    case 1748894:
                        PermissionDialogs.showUrl(activity, url);
                        state = "\u06e8\u06e0\u06df";
                        continue;
                    case 1752493:
                        url = AdInfoUtils.getPrivacyUrl(adInfo);
                        state = "\u06e1\u06e8\u06e5";
                        continue;
                    case 1752516:
                        activity = getActivity(this);
                        state = "\u06e5\u06e4\u06e8";
                        continue;
                    case 1755367:
                        return;
                    // Any state code without its own case reads the ad info here, so the first
                    // unmatched code starts the chain.
                    default:
                        adInfo = getInfo(this);
                        state = "\u06e5\u06e0\u06e8";
                        continue;
                }
            }
        }

        /**
         * A guard of zero or above yields null, and that null activity is then passed on to
         * showUrl.
         */
        public static Activity getActivity(Object object) {
            int guard = ArrayStringHelper.guardValue();
            if (guard < 0) {
                return ((PrivacyClickListener) object).activity;
            }
            return null;
        }

        public static AdInfo getInfo(Object object) {
            int guard = WebViewHelper.guardValue();
            if (guard < 0) {
                return ((PrivacyClickListener) object).info;
            }
            return null;
        }
    }

    /**
     * Permission-link handler: it reads the ad's permission collections and passes them with the
     * activity to PermissionDialogs.showPermissions, running its steps through the same kind of
     * state-code loop as the privacy handler.
     */
    static class PermissionClickListener implements View.OnClickListener {
        final PortraitBannerView view;
        final Activity activity;
        final AdInfo info;

        PermissionClickListener(PortraitBannerView view, Activity activity, AdInfo info) {
            this.view = view;
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            // The locals start null, and the permission collections are read from whatever adInfo
            // holds when the default case runs.
            AdPermissionCollections collections = null;
            Activity activity = null;
            String s = "\u06e6\u06df\u06e6";
            AdInfo adInfo = null;
            // The steps run in the order given by the dispatched state codes.
            while (true) {
                switch (StateDispatcher.stateCode((Object) s)) {
                    case 1747931:
                        return;
                    case 1749821:
                        adInfo = getInfo(this);
                        s = "\u06e8\u06e2\u06e5";
                        continue;
                    case 1750593:
                        PermissionDialogs.showPermissions(activity, collections);
                        s = "\u06e0\u06e8\u06e3";
                        continue;
                    case 1753421:
                        activity = getActivity(this);
                        s = "\u06e2\u06e7\u06e2";
                        continue;
                    default:
                        // Any unmatched state code lands here and reads the collections, so this
                        // step relies on adInfo having been filled by an earlier case.
                        collections = JsonStringReader.getPermissionCollections(adInfo);
                        s = "\u06e3\u06e1\u06df";
                        continue;
                }
            }
        }

        /**
         * Accepts a guard of zero, unlike the privacy handler's strict negative check; any
         * positive guard yields null.
         */
        public static Activity getActivity(Object object) {
            int guard = JsonStringReader.guardValue();
            if (guard <= 0) {
                return ((PermissionClickListener) object).activity;
            }
            return null;
        }

        public static AdInfo getInfo(Object object) {
            // ClickTracker.guardValue also guards CloseClickListener.isStandalone, which wants it
            // strictly negative; a value of 0 returns the info here but false there.
            int guard = ClickTracker.guardValue();
            if (guard <= 0) {
                return ((PermissionClickListener) object).info;
            }
            return null;
        }
    }
}
