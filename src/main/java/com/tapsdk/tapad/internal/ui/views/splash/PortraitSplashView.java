/*
 * Builds a portrait splash ad view. Each constructor inflates the layout and caches its child
 * views, and config stores the ad data and interaction listener. Attaching to a window posts a
 * setup task that creates a presenter, tracks view monitors, loads the cover and optional
 * background images, sets the button and logo text, and wires click listeners. Skip removes the
 * view from its parent and notifies the listener, while the button and the cover area pass their
 * interaction info to ActionDispatcher. Detaching logs a decoded message and sends DetachAction to
 * the presenter, and static accessors cast an Object to this class so the anonymous listeners can
 * reach its private state.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.support.AdInfoHelper;
import com.tapsdk.tapad.support.AdViewUtils;
import com.tapsdk.tapad.internal.DetachAction;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.engine.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.engine.helper.StringDecoder;
import com.tapsdk.tapad.internal.download.engine.util.CallbackRegistry;
import com.tapsdk.tapad.internal.download.engine.util.FlagHelper;
import com.tapsdk.tapad.internal.SplashPresenter;
import com.tapsdk.tapad.internal.common.StateDispatcher;
import com.tapsdk.tapad.internal.kit.AdInfoParser;
import com.tapsdk.tapad.internal.kit.base.ParcelWriter;
import com.tapsdk.tapad.internal.kit.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.bridge.ParcelIntWriter;
import com.tapsdk.tapad.internal.platform.ArrayDecoder;
import com.tapsdk.tapad.internal.platform.BuilderToString;
import com.tapsdk.tapad.internal.platform.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.FixedAspectRatioFrameLayout;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

// CHECKSTYLE:OFF
// 竖版开屏

public class PortraitSplashView extends RelativeLayout {

    /**
     * Encoded data read only through getEncodedValues; onDetachedFromWindow decodes all 39 entries
     * of it for its log message.
     */
    private static final short[] encodedValues;

    static {
        short[] packedData = new short[] { 2237, 2178, 2207, 2201, 2207, 2188, 2180, 2201, 2238, 2205, 2177, 2188, 2206, 2181, 2235, 2180, 2184, 2202, 2253, 2178, 2179, 2217, 2184, 2201, 2188, 2190, 2181, 2184, 2185, 2219, 2207, 2178, 2176, 2234, 2180, 2179, 2185, 2178, 2202 };
        encodedValues = packedData;
    }
    /**
     * Null until the first posted setup runs initPresenter; each later attach that runs its setup
     * replaces it with a new presenter.
     */
    SplashPresenter splashPresenter;

    private ImageView portraitSplashBackgroundImageView;
    private FixedAspectRatioFrameLayout portraitSplashFixedAspectRatioFrameLayout;
    private FrameLayout portraitSplashInteractionFrameLayout;
    private TextView portraitSplashInteractionTextView;
    private FrameLayout portraitSplashSkipFrameLayout;
    private TextView portraitSplashCountDownTextView;
    private ImageView portraitSplashCoverImageView;

    private ImageView adLogoImageView;
    private TextView adLogoTextView;

    /**
     * Both stay null until config is called. The posted setup reads adInfo when it runs and the
     * click handlers read both when clicked, so config must come before attach for the ad content
     * to show.
     */
    private AdInfo adInfo;
    private TapSplashAd.AdInteractionListener adInteractionListener;

    /**
     * Every constructor inflates and binds the child views at once, so the cached view fields are
     * set before any attach.
     */
    public PortraitSplashView(Context context) {
        super(context);
        callInitView(this);
    }

    public PortraitSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callInitView(this);
    }

    public PortraitSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        callInitView(this);
    }

    /**
     * Inflates the portrait layout with this view as parent and caches each child by id; a cast
     * throws ClassCastException if the layout holds a different view type under one of these ids.
     */
    private void initView() {
        View rootView;
        rootView = PermissionDialogs.inflate(JsonStringReader.getContext(this), ParcelWriter.portraitSplashLayoutId(), this);
        portraitSplashBackgroundImageView = (ImageView) JsonStringReader.findViewById(rootView, AdInfoHelper.backgroundImageViewId());
        portraitSplashFixedAspectRatioFrameLayout = (FixedAspectRatioFrameLayout) JsonStringReader.findViewById(rootView, StateDispatcher.fixedAspectRatioFrameLayoutId());
        portraitSplashInteractionFrameLayout = (FrameLayout) JsonStringReader.findViewById(rootView, BuilderToString.interactionFrameLayoutId());
        portraitSplashInteractionTextView = (TextView) JsonStringReader.findViewById(rootView, StringAppender.interactionTextViewId());
        portraitSplashSkipFrameLayout = (FrameLayout) JsonStringReader.findViewById(rootView, StateDispatcher.skipFrameLayoutId());
        portraitSplashCountDownTextView = (TextView) JsonStringReader.findViewById(rootView, AdInfoHelper.countDownTextViewId());
        portraitSplashCoverImageView = (ImageView) JsonStringReader.findViewById(rootView, ParcelIntWriter.coverImageViewId());
        adLogoImageView = (ImageView) JsonStringReader.findViewById(rootView, AdViewUtils.adLogoImageViewId());
        adLogoTextView = (TextView) JsonStringReader.findViewById(rootView, ParcelIntWriter.adLogoTextViewId());
    }

    /**
     * Returns the ad's button name when it is non-null and non-empty, otherwise the default string
     * resource. A null adInfo or an empty name such as "" both fall back to the resource.
     */
    private String getBtnString(AdInfo adInfo) {
        if (adInfo != null) {
            String btnString = ConfigIntProvider.getBtnName(adInfo);
            if (btnString != null && CallbackRegistry.length(btnString) != 0) {
                return ConfigIntProvider.getBtnName(adInfo);
            }
        }
        return ClickTracker.getString(AdViewUtils.getResources(this), StringDecoder.defaultBtnStringId());
    }

    /**
     * Wraps this view in a PortraitSplashListener for presenter callbacks, then dispatches an
     * InitAction carrying the current adInfo, which is null if config was not called.
     */
    private void initPresenter() {
        splashPresenter = new SplashPresenter(new PortraitSplashListener(this));
        SplashPresenter.InitAction action = new SplashPresenter.InitAction(getAdInfo(this));

        ClickTracker.dispatch(splashPresenter, action);
    }

    /**
     * Removing the view from an attached parent detaches it, which runs onDetachedFromWindow and
     * sends DetachAction; with no parent nothing happens.
     */
    private void tryToRemoveSelf() {
        if (JsonStringReader.getParent(this) != null) {
            PermissionDialogs.removeView((ViewGroup) JsonStringReader.getParent(this), this);
        }
    }

    /**
     * Only stores the references and redraws nothing, so calling it after the setup has run leaves
     * the shown content unchanged, though later clicks read the new ad and listener.
     */
    public void config(AdInfo adInfo, TapSplashAd.AdInteractionListener adInteractionListener) {
        this.adInfo = adInfo;
        this.adInteractionListener = adInteractionListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setup is deferred into a Runnable posted against the cover image view rather than run
        // inline. Every attach posts a fresh one, so repeated attaches rebuild the presenter and
        // register the listeners again.
        BuilderToString.post(getCoverImageView(this), new Runnable() {
            @Override
            public void run() {
                // A view removed before this runs shows nothing; the next attach posts it again.
                if (!isAttachedToWindow()) {
                    return;
                }
                callInitPresenter(PortraitSplashView.this);


                // View-monitor URLs are tracked once per executed setup, before any image loads.
                ClickTracker.track(ParcelIntWriter.getTracker(), AdInfoParser.getViewMonitorUrls(getAdInfo(PortraitSplashView.this)));

                // The cover uses only the first ImageInfo of the material's image list.
                Glide.with(JsonStringReader.getContext(PortraitSplashView.this))
                        .load(StateDispatcher.getImageUrl((ImageInfo) ParcelIntWriter.getItem(AdInfoUtils.getImageInfoList(AdInfoParser.getMaterialInfo(getAdInfo(PortraitSplashView.this))), 0)))
                        .into(getCoverImageView(PortraitSplashView.this));

                // The countdown text view only receives its style here; no countdown value is set
                // in this class.
                WebViewHelper.applyStyle(getCountDownTextView(PortraitSplashView.this), WebViewHelper.countDownStyle());

                ParcelIntWriter.setOnClickListener(getSkipFrameLayout(PortraitSplashView.this), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is removed first, so detach handling runs before the listener
                        // hears of the skip; without a listener the removal still happens.
                        callTryToRemoveSelf(PortraitSplashView.this);
                        TapSplashAd.AdInteractionListener listener = getInteractionListener(PortraitSplashView.this);
                        if (listener == null) {
                            return;
                        }
                        FlagHelper.notifySkip(getInteractionListener(PortraitSplashView.this));
                    }
                });

                FlagHelper.setText(getInteractionTextView(PortraitSplashView.this),
                        getBtnStringOf(PortraitSplashView.this, getAdInfo(PortraitSplashView.this)));

                ParcelIntWriter.setOnClickListener(getInteractionFrameLayout(PortraitSplashView.this), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click-monitor URLs are tracked on every button click, even when there is
                        // no button interaction info to act on.
                        ClickTracker.track(ParcelIntWriter.getTracker(), PermissionDialogs.getClickMonitors(getAdInfo(PortraitSplashView.this)));
                        Activity activity = StringAppender.getActivity(JsonStringReader.getContext(PortraitSplashView.this));
                        InteractionInfo interactionInfo = BuilderToString.getBtnInteractionInfo(getAdInfo(PortraitSplashView.this));

                        if (interactionInfo != null) {
                            ActionDispatcher.handleInteraction(activity, BuilderToString.getBtnInteractionInfo(getAdInfo(PortraitSplashView.this)));
                        }
                    }
                });

                // The fixed-ratio cover area uses the view interaction info rather than the
                // button's, and its clicks send no click monitors.
                ParcelIntWriter.setOnClickListener(getFixedAspectRatioLayout(PortraitSplashView.this), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Activity activity = StringAppender.getActivity(JsonStringReader.getContext(PortraitSplashView.this));
                        InteractionInfo interactionInfo = AdInfoHelper.getViewInteractionInfo(getAdInfo(PortraitSplashView.this));
                        if (interactionInfo != null) {
                            ActionDispatcher.handleInteraction(activity, AdInfoHelper.getViewInteractionInfo(getAdInfo(PortraitSplashView.this)));
                        }
                    }
                });

                // 标识类型为 1 时显示标识图片，否则隐藏
                ImageView logoImageView = getAdLogoImageView(PortraitSplashView.this);
                // For example, a status of 1 gives VISIBLE, while 0, 2 or any other value gives
                // GONE.
                int visibility = (ArrayDecoder.getLogoStatus(AdInfoHelper.getLogoInfo(getAdInfo(PortraitSplashView.this))) != 1) ? GONE : VISIBLE;
                ParcelWriter.setVisibility(logoImageView, visibility);

                // 默认标识文字
                String text = ClickTracker.getString(AdViewUtils.getResources(PortraitSplashView.this), StringDecoder.defaultAdLogoTextId());

                // 广告自带的标识文字长度在 1 到 4 之间时替换默认文字
                String adInfoContent = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(getAdInfo(PortraitSplashView.this)));
                // For example, a title of length 4 replaces the default text, while a title of
                // length 5 or an empty title keeps it.
                if (adInfoContent != null) {
                    int length = CallbackRegistry.length(AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(getAdInfo(PortraitSplashView.this))));
                    if (length > 0) {
                        int checkedLength = CallbackRegistry.length(AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(getAdInfo(PortraitSplashView.this))));
                        if (checkedLength < 5) {
                            text = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(getAdInfo(PortraitSplashView.this)));
                        }
                    }
                }

                FlagHelper.setText(getAdLogoTextView(PortraitSplashView.this), text);

                // 配置了背景图地址时加载背景图
                String backgroundUrl = ConfigIntProvider.getSplashBackgroundUrl(PermissionDialogs.getGlobalConfig());

                // A null or empty URL skips loading and leaves the background image view as the
                // layout set it.
                if (backgroundUrl != null) {
                    if (CallbackRegistry.length(backgroundUrl) > 0) {
                        Glide.with(JsonStringReader.getContext(PortraitSplashView.this))
                                .load(backgroundUrl)
                                .into(getBackgroundImage(PortraitSplashView.this));
                    }
                }
            }

        });

    }

    /**
     * Dispatches DetachAction to the presenter created by the most recent posted setup, if one has
     * run.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Decodes all 39 entries of the encoded array and logs the result on each detach, before
        // the super call.
        String defaultString = PermissionDialogs.decode(getEncodedValues(), 0, 39, 2285);
        DebugLogger.log(defaultString);
        super.onDetachedFromWindow();
        // Null here only when no posted setup has run yet on this view, for example when it was
        // detached before its Runnable executed.
        if (getSplashPresenter(this) != null) {
            ClickTracker.dispatch(getSplashPresenter(this), new DetachAction());
        }
    }
    public static short[] getEncodedValues() {
        return encodedValues;
    }
    /**
     * These static accessors cast their argument to PortraitSplashView and throw
     * ClassCastException for any other type; the anonymous listeners above use them to read the
     * view's fields.
     */
    public static TextView getInteractionTextView(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashInteractionTextView;
    }

    public static TextView getCountDownTextView(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashCountDownTextView;
    }

    public static TextView getAdLogoTextView(Object arg) {
        return ((PortraitSplashView) arg).adLogoTextView;
    }

    public static ImageView getAdLogoImageView(Object arg) {
        return ((PortraitSplashView) arg).adLogoImageView;
    }

    public static ImageView getCoverImageView(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashCoverImageView;
    }

    public static String getBtnStringOf(Object view, Object adInfo) {
        return ((PortraitSplashView) view).getBtnString((AdInfo) adInfo);
    }

    public static FrameLayout getSkipFrameLayout(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashSkipFrameLayout;
    }

    public static ImageView getBackgroundImage(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashBackgroundImageView;
    }

    public static AdInfo getAdInfo(Object arg) {
        return ((PortraitSplashView) arg).adInfo;
    }

    public static FrameLayout getInteractionFrameLayout(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashInteractionFrameLayout;
    }

    public static FixedAspectRatioFrameLayout getFixedAspectRatioLayout(Object arg) {
        return ((PortraitSplashView) arg).portraitSplashFixedAspectRatioFrameLayout;
    }

    /**
     * Static bridges to the private setup methods, following the same cast rule as the accessors.
     */
    public static void callInitView(Object arg) {
        ((PortraitSplashView) arg).initView();
    }

    public static void callInitPresenter(Object arg) {
        ((PortraitSplashView) arg).initPresenter();
    }

    public static void callTryToRemoveSelf(Object arg) {
        ((PortraitSplashView) arg).tryToRemoveSelf();
    }

    public static SplashPresenter getSplashPresenter(Object arg) {
        return ((PortraitSplashView) arg).splashPresenter;
    }

    public static TapSplashAd.AdInteractionListener getInteractionListener(Object arg) {
        return ((PortraitSplashView) arg).adInteractionListener;
    }
}
// CHECKSTYLE:ON
