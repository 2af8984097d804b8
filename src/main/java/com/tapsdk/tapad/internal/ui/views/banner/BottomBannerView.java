/*
 * Builds and fills a bottom-style banner ad view. The constructors inflate a layout and cache its
 * child views, render binds an AdInfo and a DownloadPresenter to those views, and
 * updateInteractionLayout restyles the action button from the presenter's download state. render
 * stores adInfo and the presenter before doing anything else, because the static accessors that
 * later steps and updateInteractionLayout use read those fields back. Each static accessor returns
 * a field, or runs a Glide call, only when an int from another class passes its sign test;
 * otherwise it returns null or does nothing. Detaching from the window logs a message and hands
 * the presenter a DetachCallback.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DetachCallback;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.dispatch.JsonObjectReader;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.factory.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.runner.ActivityRunner;
import com.tapsdk.tapad.internal.download.support.runner.StringDecoder;
import com.tapsdk.tapad.internal.download.support.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.registry.FlagHelper;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.parse.AdInfoParser;
import com.tapsdk.tapad.internal.parse.writer.ParcelWriter;
import com.tapsdk.tapad.internal.parse.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parse.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.tracking.ArrayDecoder;
import com.tapsdk.tapad.internal.tracking.BuilderToString;
import com.tapsdk.tapad.internal.tracking.ClickTracker;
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
 * banner底部显示样式
 */
public class BottomBannerView extends RelativeLayout {

    /**
     * Passed with the current progress to AdViewUtils.max when the download frame is shown.
     * The result feeds the download progress bar.
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * The cached child views are null until initView runs, and initView only runs when the guard
     * in invokeInitView passes.
     */
    private TextView bottomSquareBannerInteractionTextView;
    private ImageView bottomSquareBannerAdLogoImageView;
    private RelativeLayout bottomSquareBannerRelativeLayout;
    private RelativeLayout bottomSquareBannerScoreRelativeLayout;
    private TextView bottomSquareBannerRealScoreTextView;
    private TextView bottomSquareBannerPrivacyTextView;
    private TextView bottomSquareBannerPermissionTextView;
    private TextView bottomSquareBannerAdLogoTextView;
    private TextView bottomSquareBannerSupplierTextView;
    private TextView bottomSquareBannerPrivacyVersionTextView;
    private FrameLayout bottomSquareBannerDownloadFrameLayout;
    private ProgressBar bottomSquareBannerDownloadProgressBar;

    /**
     * The ad bound by the latest render call; updateInteractionLayout reads it back through
     * getAdInfo.
     */
    private AdInfo adInfo;

    /**
     * The presenter is package-private and assigned only through setPresenter and
     * providePresenter. Its state and progress drive the action button.
     */
    DownloadPresenter downloadPresenter;

    /**
     * Every constructor calls super first and then invokeInitView, so the layout is inflated into
     * a fully constructed RelativeLayout.
     */
    public BottomBannerView(Context context) {
        super(context);
        invokeInitView(this);
    }

    public BottomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInitView(this);
    }

    public BottomBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInitView(this);
    }

    public BottomBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        invokeInitView(this);
    }


    /**
     * Inflates the banner layout into this view, then looks up each child by an id supplied by a
     * helper class and casts it. If an id resolved to a view of another type, the cast would throw
     * ClassCastException during construction.
     */
    private void initView() {
        Context context = JsonStringReader.getContext(this);
        View view = PermissionDialogs.inflate(context, JsonStringReader.bannerLayoutId(), this);
        this.bottomSquareBannerInteractionTextView = (TextView) JsonStringReader.findView(view, AdInfoParser.interactionTextViewId());
        this.bottomSquareBannerDownloadProgressBar = (ProgressBar) JsonStringReader.findView(view, StringAppender.downloadProgressBarId());
        this.bottomSquareBannerScoreRelativeLayout = (RelativeLayout) JsonStringReader.findView(view, StringAppender.scoreRelativeLayoutId());
        this.bottomSquareBannerRealScoreTextView = (TextView) JsonStringReader.findView(view, ArrayDecoder.realScoreTextViewId());
        this.bottomSquareBannerPrivacyTextView = (TextView) JsonStringReader.findView(view, ParcelWriter.privacyTextViewId());
        this.bottomSquareBannerPermissionTextView = (TextView) JsonStringReader.findView(view, ArrayDecoder.permissionTextViewId());
        this.bottomSquareBannerDownloadFrameLayout = (FrameLayout) JsonStringReader.findView(view, FlagHelper.downloadFrameLayoutId());
        this.bottomSquareBannerPrivacyVersionTextView = (TextView) JsonStringReader.findView(view, ArrayStringHelper.privacyVersionTextViewId());
        this.bottomSquareBannerSupplierTextView = (TextView) JsonStringReader.findView(view, BuilderToString.supplierTextViewId());
        this.bottomSquareBannerAdLogoTextView = (TextView) JsonStringReader.findView(view, AdViewUtils.adLogoTextViewId());
        this.bottomSquareBannerAdLogoImageView = (ImageView) JsonStringReader.findView(view, BooleanJsonReader.adLogoImageViewId());
        this.bottomSquareBannerRelativeLayout = (RelativeLayout) JsonStringReader.findView(view, ParcelIntReader.relativeLayoutId());
    }

    /**
     * This is the only place that assigns downloadPresenter. It is reached through the guarded
     * static setPresenter.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * The presenter and adInfo are stored before anything else, because the accessors used below
     * and in updateInteractionLayout read them back from this view. The method then sets the name,
     * description, image, score, legal texts and logo from the ad data.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter presenter) {
        setPresenter(this, presenter);
        this.adInfo = adInfo;

        // 设置名称
        TextView mAppNameTextView = (TextView) ApkInfoSerializer.findViewById(this, AdInfoUtils.nameTextViewId());
        FlagHelper.setText(mAppNameTextView, ArrayStringHelper.getTitle(AdInfoParser.getAdData(adInfo)));

        // 设置描述
        TextView mAppDescTextView = (TextView) ApkInfoSerializer.findViewById(this, ParcelWriter.descTextViewId());
        FlagHelper.setText(mAppDescTextView, StringAppender.getDescription(AdInfoParser.getAdData(adInfo)));

        ImageView bannerImage = (ImageView) ApkInfoSerializer.findViewById(this, FlagHelper.bannerImageViewId());
        // The image load is a three-step chain: glideWith gets a request manager for the activity,
        // loadUrl starts a load of the image URL, and intoImageView targets bannerImage. Each step
        // is guarded the same way as the other accessors.
        intoImageView(loadUrl(glideWith(activity), ConfigIntProvider.getImageUrl(AdInfoParser.getAdData(adInfo))),
                bannerImage);

        // 广告交互
        ActionDispatcher.updateInteractionLayout(this);

        // 添加按钮交互事件
        ParcelWriter.setClickListener(getInteractionTextView(this), new DownloadClickListener(this, adInfo, activity, presenter));

        // 设置点击事件
        ConfigIntProvider.bindClick(getRelativeLayout(this), new InteractionClickListener(this, activity, adInfo));

        // The score row's visibility follows the raw score. A score of 4.5 shows the row, while 0
        // or any negative value hides it.
        RelativeLayout mAppScoreRelativeLayout = getScoreRelativeLayout(this);
        double rawScore = ImageInfoFormatter.getScore(adInfo);
        ActionDispatcher.setLayoutVisibility(mAppScoreRelativeLayout, ((rawScore > 0)) ? View.VISIBLE : View.GONE);

        // 添加评分数据
        if (ImageInfoFormatter.getScore(adInfo) > 0) {
            try {
                // The number pattern is produced by ActivityRunner.decodeShorts from entries of
                // codeTable, not from a literal.
                DecimalFormat decimalFormat = new DecimalFormat(ActivityRunner.decodeShorts(getCodeTable(), 27, 3, 2886));
                String s = ApkInfoSerializer.format(decimalFormat, ImageInfoFormatter.getScore(adInfo));
                TextView mAppRealScoreTextView = getRealScoreTextView(this);
                FlagHelper.setText(mAppRealScoreTextView, s);
            } catch (Exception e) {

            }
        }


        // 添加隐私说明交互事件
        ParcelWriter.setClickListener(getPrivacyTextView(this),
                new BottomPrivacyClickListener(this, activity, adInfo));

        // 添加权限交互事件
        ParcelWriter.setClickListener(getPermissionTextView(this),
                new PermissionClickListener(this, activity, adInfo));

        // A non-null, non-empty app version is inserted into the privacy version resource text. A null
        // or empty app version falls back to textSeed, which is also the fallback for the supplier line.
        String appVersion = ParcelIntReader.getAppVersion(adInfo);
        // versionString holds the text from AdInfoHelper.textSeed(). It is computed once and
        // reused as the fallback for both the privacy version line and the supplier line.
        String versionString = AdInfoHelper.textSeed();
        if (appVersion != null && CallbackRegistry.lengthOf(appVersion) > 0) {
            // The version text comes from a string resource, formatted with the app version as its
            // only argument.
            String privacyVersionStr = ParcelIntWriter.format(
                    ClickTracker.getString(AdViewUtils.getContext(this), ConfigIntProvider.privacyVersionTextId()),
                    new Object[]{ParcelIntReader.getAppVersion(adInfo)}
            );
            TextView privacyVersionTextView = getPrivacyVersionTextView(this);
            FlagHelper.setText(privacyVersionTextView, privacyVersionStr);
        } else {
            TextView privacyVersionTextView = getPrivacyVersionTextView(this);
            FlagHelper.setText(privacyVersionTextView, versionString);
        }

        // The supplier name is read once for the null and empty check, then read again for the
        // value that is displayed.
        String supplierName = CallbackRegistry.getSupplierName(adInfo);
        // The supplier line defaults to the same fallback text as the privacy version line. Only a
        // non-null, non-empty supplier name replaces it.
        String descText = versionString;

        if (supplierName != null && CallbackRegistry.lengthOf(supplierName) > 0) {
            descText = CallbackRegistry.getSupplierName(adInfo);
        }

        TextView supplierTextView = getSupplierTextView(this);
        FlagHelper.setText(supplierTextView, descText);

        // 加载广告LOGO
        ImageView adLogoImageView = getAdLogoImageView(this);
        // The logo image is shown only when getLogoStatus of the logo info returns exactly 1. Any other value
        // hides it.
        int logoVisibility = View.GONE;
        // The logo status comes from the ad's logo info.
        int logoType = ArrayDecoder.getLogoStatus(AdInfoHelper.getLogoInfo(adInfo));
        if (logoType == 1) {
            logoVisibility = View.VISIBLE;
        }
        // The visibility is applied in both cases, so a view recycled from an earlier ad is reset
        // to GONE when the status is not 1.
        ParcelWriter.setVisibility(adLogoImageView, logoVisibility);

        // The logo text shows the logo title only when it is non-empty and shorter than 5
        // characters. For example, length 4 is shown as is, while length 5 or more keeps the
        // default resource text.
        String defaultText = ClickTracker.getString(AdViewUtils.getContext(this), StringDecoder.adLogoTextId());
        // defaultText is loaded from resources before the logo title is checked, so it is ready
        // for each branch that falls back to it.
        String logoTitle = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
        if (logoTitle != null && CallbackRegistry.lengthOf(logoTitle) > 0) {
            if (CallbackRegistry.lengthOf(AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo))) < 5) {
                defaultText = AdInfoUtils.getLogoTitle(AdInfoHelper.getLogoInfo(adInfo));
                FlagHelper.setText(getAdLogoTextView(this), defaultText);
            } else {
                FlagHelper.setText(getAdLogoTextView(this), defaultText);
            }
        } else {
            // A null or empty logo title also shows the default resource text.
            FlagHelper.setText(getAdLogoTextView(this), defaultText);
        }
    }

    /**
     * 修改交互区域样式
     */
    public void updateInteractionLayout() {
        // Two ways of labelling the button are chosen by the interaction type of the button info.
        // Type 1 follows the presenter's download state and whether the package is installed. Any
        // other type shows the ad's button text, or a fallback action text.
        AdInfo adInfo = getAdInfo(this);

        int isDistribute = BooleanJsonReader.getInteractionType(BuilderToString.btnInteractionInfoOf(adInfo));
        if (isDistribute == 1) {
            // Both the current state and the downloading state value are fetched once here and
            // compared by reference further down.
            DownloadPresenter.DownloadState downloadStatus = BooleanJsonReader.getState(getDownloadPresenter(this));
            DownloadPresenter.DownloadState downloadStatusEnum = AdInfoHelper.getDownloadingState();
            // In the downloading state, the one that shows the progress bar, the installed check is
            // skipped. In any other state an installed package wins and the method returns before
            // any progress handling.
            if (downloadStatus != downloadStatusEnum) {
                // The package name for the installed check comes from the ad data of the currently
                // bound ad.
                String packageName = ClickTracker.getPackageName(AdInfoParser.getAdData(getAdInfo(this)));

                boolean isInstalled = ParcelIntWriter.isInstalled(
                        JsonStringReader.getContext(this),
                        packageName
                );
                // When the package is installed, the button shows the action text, the progress
                // frame is hidden, and the installed background and a resource color are applied.
                // The early return keeps the default background, white text and state label below
                // from overwriting that styling.
                if (isInstalled) {
                    WebViewHelper.setText(getInteractionTextView(this), AdInfoHelper.getActionTextId());
                    ImageInfoFactory.setFrameVisibility(getDownloadFrameLayout(this), View.GONE);
                    PermissionDialogs.setBackgroundResource(
                            getInteractionTextView(this),
                            NameProvider.installedBackgroundId()
                    );
                    ImageInfoFactory.setTextColorOf(
                            getInteractionTextView(this),
                            ConfigIntProvider.colorOf(AdViewUtils.getContext(this), ConfigIntProvider.colorId())
                    );
                    return;
                }
            }

            // When the package is not installed, or the state is downloading, the default
            // background and white text are set before the state branch. This way every remaining
            // state starts from the same styling.
            PermissionDialogs.setBackgroundResource(getInteractionTextView(this), AdInfoHelper.backgroundResId());

            ImageInfoFactory.setTextColorOf(
                    getInteractionTextView(this),
                    ConfigIntProvider.colorOf(AdViewUtils.getContext(this), android.R.color.white)
            );

            // The progress is read once before the branch, but only the downloading branch uses
            // it.
            int progress = StateDispatcher.progressOf(getDownloadPresenter(this));
            // The idle and failed states both show the idle label with the frame hidden.
            if (downloadStatus == AdInfoUtils.getIdleState() || downloadStatus == ArrayStringHelper.getFailedState()) {
                // The idle label is set and the frame is hidden. The button is also made visible
                // again in case a previous downloading state hid it.
                WebViewHelper.setText(getInteractionTextView(this), ActionDispatcher.idleTextId());
                ImageInfoFactory.setFrameVisibility(getDownloadFrameLayout(this), View.GONE);
                FlagHelper.setViewVisibility(getInteractionTextView(this), View.VISIBLE);
            } else if (downloadStatus == AdInfoHelper.getDownloadingState()) {
                // While in the downloading state the frame with the progress bar replaces the text
                // button entirely.
                ImageInfoFactory.setFrameVisibility(getDownloadFrameLayout(this), View.VISIBLE);
                // The bar receives AdViewUtils.max of the presenter's progress and MIN_PROGRESS.
                DebugLogger.setProgress(getDownloadProgressBar(this), AdViewUtils.max(progress, MIN_PROGRESS));
                FlagHelper.setViewVisibility(getInteractionTextView(this), View.GONE);
            } else {
                // Any state other than idle, failed or downloading hides the frame, shows the
                // button again and gives it the stateTextId label.
                ImageInfoFactory.setFrameVisibility(getDownloadFrameLayout(this), View.GONE);
                FlagHelper.setViewVisibility(getInteractionTextView(this), View.VISIBLE);
                TextView textView = getInteractionTextView(this);
                int textViewTextId = StringDecoder.stateTextId();
                WebViewHelper.setText(textView, textViewTextId);
            }
        } else {
            // For interaction types other than 1, the download state is ignored. The ad's own
            // button text is used when it is non-null and non-empty, and otherwise the same action
            // text id as the installed case is used.
            String title = ConfigIntProvider.getButtonText(adInfo);
            if (title != null && CallbackRegistry.lengthOf(title) > 0) {
                FlagHelper.setText(getInteractionTextView(this), ConfigIntProvider.getButtonText(getAdInfo(this)));
            } else {
                TextView textView = getInteractionTextView(this);
                int textViewTextId = AdInfoHelper.getActionTextId();
                WebViewHelper.setText(textView, textViewTextId);
            }
        }
    }

    /**
     * A message built from codeTable is logged first. Then the framework detach runs, and only
     * after that is the presenter passed, with a new DetachCallback, to ArrayStringHelper.execute.
     */
    @Override
    protected void onDetachedFromWindow() {
        short[] codeTable1 = getCodeTable();
        String dispatch = StateDispatcher.decode(codeTable1, 0, 27, 884);
        DebugLogger.log(dispatch);
        super.onDetachedFromWindow();
        ArrayStringHelper.execute(getDownloadPresenter(this), new DetachCallback());
    }

    // The static accessors below only act when their guard value passes; otherwise they return null or do nothing.
    public static ViewTarget intoImageView(Object builder, Object imageView) {
        // Only when seedSize() is zero or negative is the builder cast to RequestBuilder and
        // loaded into the image view, with the resulting ViewTarget returned.
        int i = AdViewUtils.seedSize();
        if (i <= 0) {
            return ((RequestBuilder) builder).into((ImageView) imageView);
        }
        return null;
    }

    /**
     * Returns the score row only when dispatchSeed() is zero or negative.
     */
    public static RelativeLayout getScoreRelativeLayout(Object object) {
        int i = ActionDispatcher.dispatchSeed();
        if (i <= 0) {
            return ((BottomBannerView) object).bottomSquareBannerScoreRelativeLayout;
        }
        return null;
    }

    /**
     * This uses the same seedSize() value as intoImageView but a strict < 0 test. A value of 0
     * therefore loads the image but returns no banner layout.
     */
    public static RelativeLayout getRelativeLayout(Object object) {
        int i = AdViewUtils.seedSize();
        if (i < 0) {
            return ((BottomBannerView) object).bottomSquareBannerRelativeLayout;
        }
        return null;
    }

    /**
     * Returns the logo image view only when adLogoSeed() is negative.
     */
    public static ImageView getAdLogoImageView(Object object) {
        int i = StateDispatcher.adLogoSeed();
        if (i < 0) {
            return ((BottomBannerView) object).bottomSquareBannerAdLogoImageView;
        }
        return null;
    }

    /**
     * Reads back the ad stored by render; it returns null when adSeed() is positive.
     */
    public static AdInfo getAdInfo(Object object) {
        int i = WebViewHelper.adSeed();
        if (i <= 0) {
            return ((BottomBannerView) object).adInfo;
        }
        return null;
    }

    /**
     * A guard value of 0 or above stores the presenter, and a negative one leaves the old
     * presenter in place.
     */
    public static void setPresenter(Object view, Object presenter) {
        int i = AdInfoHelper.presenterSeed();
        if (i >= 0) {
            ((BottomBannerView) view).providePresenter((DownloadPresenter) presenter);
        }
    }

    /**
     * getAdLogoTextView and getDownloadFrameLayout both test heightSeed() with < 0, so the two
     * views are either both returned or both null.
     */
    public static TextView getAdLogoTextView(Object object) {
        int i = BuilderToString.heightSeed();
        if (i < 0) {
            return ((BottomBannerView) object).bottomSquareBannerAdLogoTextView;
        }
        return null;
    }

    /**
     * The progress bar is returned for a barSeed() value of 0 or above.
     */
    public static ProgressBar getDownloadProgressBar(Object object) {
        int i = ParcelIntReader.barSeed();
        if (i >= 0) {
            return ((BottomBannerView) object).bottomSquareBannerDownloadProgressBar;
        }
        return null;
    }

    /**
     * Hands out the shared static table. It is not a copy, so writing into the returned array
     * would change what render and onDetachedFromWindow read.
     */
    public static short[] getCodeTable() {
        int i = JsonStringReader.codeSeed();
        if (i < 0) {
            return BottomBannerView.codeTable;
        }
        return null;
    }

    /**
     * Shares its guard with getAdLogoTextView: a negative heightSeed() is required.
     */
    public static FrameLayout getDownloadFrameLayout(Object object) {
        int i = BuilderToString.heightSeed();
        if (i < 0) {
            return ((BottomBannerView) object).bottomSquareBannerDownloadFrameLayout;
        }
        return null;
    }

    /**
     * Every button update in render and updateInteractionLayout goes through this accessor, which
     * needs a negative interactionSeed().
     */
    public static TextView getInteractionTextView(Object object) {
        int i = StringDecoder.interactionSeed();
        if (i < 0) {
            return ((BottomBannerView) object).bottomSquareBannerInteractionTextView;
        }
        return null;
    }

    /**
     * Unlike most accessors here, a guard value of 0 also returns the view.
     */
    public static TextView getPrivacyVersionTextView(Object object) {
        int i = CallbackRegistry.privacyVersionSeed();
        if (i >= 0) {
            return ((BottomBannerView) object).bottomSquareBannerPrivacyVersionTextView;
        }
        return null;
    }

    /**
     * Casts the manager to RequestManager and the url to String before calling load. A non-String
     * url would throw ClassCastException.
     */
    public static RequestBuilder loadUrl(Object manager, Object url) {
        int i = ApkInfoSerializer.checkSeed();
        if (i > 0) {
            return ((RequestManager) manager).load((String) url);
        }
        return null;
    }

    /**
     * invokeInitView, getSupplierTextView, loadUrl and glideWith all share checkSeed() > 0. The
     * same value therefore decides both whether the views are inflated and whether the image load
     * starts.
     */
    public static void invokeInitView(Object object) {
        int i = ApkInfoSerializer.checkSeed();
        if (i > 0) {
            ((BottomBannerView) object).initView();
        }
    }

    /**
     * Returns the supplier text view only when checkSeed() is positive.
     */
    public static TextView getSupplierTextView(Object object) {
        int i = ApkInfoSerializer.checkSeed();
        if (i > 0) {
            return ((BottomBannerView) object).bottomSquareBannerSupplierTextView;
        }
        return null;
    }

    /**
     * The privacy text view needs a strictly positive privacySeed().
     */
    public static TextView getPrivacyTextView(Object object) {
        int i = ActivityRunner.privacySeed();
        if (i > 0) {
            return ((BottomBannerView) object).bottomSquareBannerPrivacyTextView;
        }
        return null;
    }

    /**
     * Glide.with(Activity) ties the request to that activity's lifecycle, so the caller must pass
     * an Activity. Any other object fails the cast.
     */
    public static RequestManager glideWith(Object object) {
        int i = ApkInfoSerializer.checkSeed();
        if (i > 0) {
            return Glide.with((Activity) object);
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object object) {
        int i = JsonObjectReader.downloadSeed();
        // A null presenter returned here is passed straight into getState and progressOf in
        // updateInteractionLayout.
        if (i < 0) {
            return ((BottomBannerView) object).downloadPresenter;
        }
        return null;
    }

    /**
     * The formatted score is written through this accessor, which needs a negative progressSeed().
     */
    public static TextView getRealScoreTextView(Object object) {
        int i = DebugLogger.progressSeed();
        if (i < 0) {
            return ((BottomBannerView) object).bottomSquareBannerRealScoreTextView;
        }
        return null;
    }

    /**
     * The permission text view is returned when permissionSeed() is 0 or above.
     */
    public static TextView getPermissionTextView(Object object) {
        int i = PermissionDialogs.permissionSeed();
        if (i >= 0) {
            return ((BottomBannerView) object).bottomSquareBannerPermissionTextView;
        }
        return null;
    }

    /**
     * A static table of 30 shorts, read through getCodeTable. Decoder calls take ranges of it for
     * the log message on detach and for the score format pattern.
     */
    private static final short[] codeTable = {790, 789, 794, 794, 785, 774, 852, 795, 794, 816, 785, 768, 789, 791, 796,
            785, 784, 818, 774, 795, 793, 803, 797, 794, 784, 795, 771, 2917, 2920, 2934};

}
