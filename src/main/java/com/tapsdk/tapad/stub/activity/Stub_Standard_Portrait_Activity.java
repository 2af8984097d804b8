/*
 * Runs a portrait reward-video ad screen: onCreate reads the ad, its request and a bridge id from
 * the launching Intent, then builds the views, a DownloadPresenter, a RewardPresenter for the
 * countdown, the volume control and the ad layout. renderAdLayout picks the video URI, loads the
 * cover and background images with Glide and configures a MediaPlayer on the VideoSurfaceView.
 * Playback state lives in the resumed, mediaOpened, isMediaReady, gotoComplete and
 * isAbortRewardUIShowed flags, which pauseMedia and resumeMedia consult on every lifecycle change
 * and around the abort dialog. Helper and listener classes reach the private members through the
 * static Object-typed accessors at the end, and the RewardBridge hears onAdShow once setup
 * succeeds and onAdClose on destroy.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.library.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.library.dispatch.JsonObjectReader;
import com.tapsdk.tapad.internal.download.library.factory.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.library.handler.ActivityRunner;
import com.tapsdk.tapad.internal.download.library.handler.StringDecoder;
import com.tapsdk.tapad.internal.download.library.impl.CallbackRegistry;
import com.tapsdk.tapad.internal.download.library.impl.FlagHelper;
import com.tapsdk.tapad.internal.kit.AdInfoParser;
import com.tapsdk.tapad.internal.kit.base.ParcelWriter;
import com.tapsdk.tapad.internal.kit.core.ImageInfoFormatter;
import com.tapsdk.tapad.internal.kit.data.ConfigIntProvider;
import com.tapsdk.tapad.internal.misc.ParcelIntReader;
import com.tapsdk.tapad.internal.misc.ParcelIntWriter;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.support.ArrayDecoder;
import com.tapsdk.tapad.internal.support.BuilderToString;
import com.tapsdk.tapad.internal.support.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.internal.widget.dialog.AbortDialog;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

import java.io.IOException;

public class Stub_Standard_Portrait_Activity extends Activity {

    /**
     * Encoded text for the Intent keys, log messages and dialog tag; each decode call reads its
     * own slice by start offset and length, and the slices used here do not overlap (0+7, 7+4,
     * 11+4, 15+13, and so on up to 224+48). It must stay declared above the String constants
     * below, because static initialisers run in textual order and getEncryptedData would otherwise
     * return null while they are decoded.
     */
    private static final short[] encryptedData = {2958, 2969, 2957, 2953, 2969, 2959, 2952, 1567, 1571, 1557, 1560, 2917, 2912,
            2933, 2912, 904, 909, 969, 927, 896, 909, 908, 902, 969, 924, 923, 901, 979, 2838, 2825, 2820, 2821, 2831,
            2869, 2834, 2828, 2906, 2992, 2991, 2978, 2979, 2985, 3046, 2991, 2984, 2976, 2985, 3046, 2984, 2985, 2994,
            3046, 2981, 2985, 2996, 2996, 2979, 2981, 2994, 2979, 2978, 2875, 2871, 2862, 2877, 2858, 2936, 2865, 2869,
            2873, 2879, 2877, 2914, 3158, 3187, 3143, 3186, 3173, 3194, 3198, 3172, 3172, 3198, 3192, 3193, 3172, 3073,
            3110, 3111, 3120, 3085, 3073, 3110, 3123, 3132, 3126, 3123, 3104, 3126, 3085, 3074, 3133, 3104, 3110, 3104,
            3123, 3131, 3110, 3085, 3091, 3121, 3110, 3131, 3108, 3131, 3110, 3115, 3186, 27512, 17266, 23863, -27441,
            21828, 17331, 27709, 1279, 1274, 1263, 1274, 748, 715, 714, 733, 736, 748, 715, 734, 721, 731, 734, 717,
            731, 736, 751, 720, 717, 715, 717, 734, 726, 715, 736, 766, 732, 715, 726, 713, 726, 715, 710, 671, 26005,
            19871, 21466, 23744, 22261, 19806, 25296, 3005, 2986, 3006, 3002, 2986, 3004, 3003, 665, 677, 659, 670,
            2758, 2785, 2784, 2807, 2762, 2758, 2785, 2804, 2811, 2801, 2804, 2791, 2801, 2762, 2757, 2810, 2791, 2785,
            2791, 2804, 2812, 2785, 2762, 2772, 2806, 2785, 2812, 2787, 2812, 2785, 2796, 2741, 28095, 17845, 23536,
            2806, 2804, 2809, 2809, 2807, 2804, 2806, 2814, 2780, 2801, 2789, 2754, 2755, 2772, 2793, 2789, 2754, 2775,
            2776, 2770, 2775, 2756, 2770, 2793, 2790, 2777, 2756, 2754, 2756, 2775, 2783, 2754, 2793, 2807, 2773, 2754,
            2783, 2752, 2783, 2754, 2767, 2710, -30463, 22880, 2756, 2771, 2753, 2775, 2756, 2770, 2804, 2756, 2783,
            2770, 2769, 2771, 21940, 21646};
    /**
     * These three keys are written by start and read back by onCreate, so both sides always use
     * the same decoded strings.
     */
    private static final String EXTRA_PARAMS_AD_REQUEST = JsonStringReader.decode(getEncryptedData(), 0, 7, 3068);
    private static final String EXTRA_PARAMS_CALLBACK_ID = AdViewUtils.decode(getEncryptedData(), 7, 4, 1660);
    private static final String EXTRA_PARAMS_DATA = ActivityRunner.decode(getEncryptedData(), 11, 4, 2817);
    private ImageView backgroundImageView;
    private BottomBannerView bottomBannerView;
    private TextView countDownTextView;
    private ImageView coverImageView;
    private DownloadPresenter downloadPresenter;
    private MediaPlayer mediaPlayer;
    private ImageView mediaPlayerImageView;
    private PortraitBannerView portraitBannerView;
    /**
     * Looked up in onCreate from the callback id; it stays null when onCreate stops early, which
     * is why onDestroy checks it.
     */
    private RewardBridgeHolder.RewardBridge rewardBridge;
    private RewardPresenter rewardPresenter;
    private LinearLayout rewardSkipLinearLayout;
    private View skipDividerView;
    private TextView skipTextView;
    private VideoSurfaceView surfaceView;
    private ImageView verticalCoverImageView;
    private RelativeLayout verticalRewardCompleteRelativeLayout;
    /**
     * Set in renderAdLayout to a default, then to the cached URI or the material's video URL; an
     * empty result ends the activity before the player is built.
     */
    private String videoUri;
    private ImageView volumeImageView;
    /**
     * Read by updateVolumeImage: 1 selects the volume-on icon and any other value, including the
     * initial 0, the volume-off icon.
     */
    int volumeState = 0;
    /**
     * When false, pauseMedia and resumeMedia show mediaPlayerImageView and resumeMedia neither
     * starts the player nor sends ResumeCommand to the presenter.
     */
    boolean mediaOpened = true;
    /**
     * Not set in this class; resumeMedia only calls start on the player once it is true, and
     * onAbortRewardDialogDismiss only reopens media when it is true.
     */
    boolean isMediaReady = false;
    /**
     * While true, resumeMedia returns at once, so neither lifecycle events nor dialog dismissal
     * restart playback.
     */
    boolean gotoComplete = false;
    /**
     * True between onResume and onPause.
     */
    boolean resumed = false;
    /**
     * 是否处于中断中
     */
    private boolean isAbortRewardUIShowed = false;

    /**
     * Clears the field after handing the player to DebugLogger.release, so a second call, or one
     * after configurationMediaPlayer never ran, finds null and does nothing.
     */
    private void releaseMediaPlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            DebugLogger.release(player);
            mediaPlayer = null;
        }
    }

    /**
     * Runs from onPause and from showAbortRewardDialog; the player is paused only when it reports
     * playing, while the overlay visibility and the presenter's PauseCommand are applied every
     * time.
     */
    private void pauseMedia() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            if (PermissionDialogs.isPlaying(player)) {
                ArrayStringHelper.pause(getMediaPlayer(this));
            }
        }
        // Overlay image is hidden while media is open and shown otherwise, the same rule
        // resumeMedia applies.
        ParcelWriter.setVisibility(getMediaPlayerImageView(this), isMediaOpened(this) ? View.GONE : View.VISIBLE);
        // Keeps the RewardPresenter's countdown in step with the video by pausing it alongside the
        // player.
        ParcelWriter.dispatch(getRewardPresenter(this), new RewardPresenter.PauseCommand());
    }

    /**
     * Returns without touching anything while the reward is complete or the abort dialog is up, so
     * a lifecycle onResume cannot restart playback under the dialog, and while the screen is away,
     * so a video prepared then waits for onResume.
     */
    private void resumeMedia() {
        if (isGotoComplete(this) || isAbortRewardUIShowed(this) || !resumed) {
            return;
        }
        // Visibility is refreshed before the ready check so the overlay is correct even while the
        // video is still preparing.
        ParcelWriter.setVisibility(getMediaPlayerImageView(this), isMediaOpened(this) ? View.GONE : View.VISIBLE);
        // All three conditions must hold to call start: prepared, media open, and the player not
        // already playing; a null player is skipped.
        if (isMediaReady(this)) {
            if (isMediaOpened(this)) {
                MediaPlayer player = getMediaPlayer(this);
                if (player != null) {
                    if (!PermissionDialogs.isPlaying(player)) {
                        ImageInfoFormatter.start(getMediaPlayer(this));
                    }
                }
            }
        }
        // The countdown resumes whenever media is open, even before the player is ready, so it can
        // run during preparation.
        if (isMediaOpened(this)) {
            ParcelWriter.dispatch(getRewardPresenter(this), new RewardPresenter.ResumeCommand());
        }
    }

    /**
     * Clears the dialog flag before calling resumeMedia, whose guard would otherwise return;
     * mediaOpened is only forced back to true once the video is prepared.
     */
    private void onAbortRewardDialogDismiss() {
        isAbortRewardUIShowed = false;
        if (isMediaReady(this)) {
            mediaOpened = true;
        }
        callResumeMedia(this);
    }

    /**
     * Both channels get the same level through ImageInfoFormatter.setVolume; with no player yet
     * the call is skipped.
     */
    private void openVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ImageInfoFormatter.setVolume(player, 0.09F, 0.09F);
        }
    }

    /**
     * Mutes both channels; like openVolume it does nothing while the player is null.
     */
    private void closeVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            ImageInfoFormatter.setVolume(player, 0.0F, 0.0F);
        }
    }

    /**
     * Only swaps the icon from volumeState; the player's volume is changed separately through
     * openVolume and closeVolume.
     */
    private void updateVolumeImage() {
        ImageView volumeImageView = getVolumeImageView(this);
        if (getVolumeState(this) == 1) {
            ParcelIntWriter.setImageResource(volumeImageView, ParcelWriter.getVolumeOnIcon());
        } else {
            ParcelIntWriter.setImageResource(volumeImageView, BuilderToString.getVolumeOffIcon());
        }
    }

    /**
     * Needs initView to have run first, since the listener is attached to volumeImageView.
     */
    private void initVolume() {
        FlagHelper.setOnClickListener(getVolumeImageView(this), new PortraitVolumeClickListener(this));
    }

    /**
     * The callback is given this activity and the ad, and renderBanner and onCreate later read the
     * presenter through getDownloadPresenter, so this must run before them.
     */
    private void initDownloadPresenter(AdInfo adInfo) {
        downloadPresenter = new DownloadPresenter(this, new AdDownloadCallback(this, adInfo));
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Each view is found by a resource id obtained from a helper, then cast to the type the
        // field expects; a wrong id or type surfaces as a ClassCastException here.
        View view;
        int resId = ActionDispatcher.getPortraitBannerViewId();
        view = ConfigIntProvider.findView(this, resId);
        portraitBannerView = (PortraitBannerView) view;

        resId = AdInfoParser.getBannerChildViewId();
        view = ApkInfoSerializer.findChildView(portraitBannerView, resId);
        // The banner's child view is set to 95% opacity.
        ParcelIntReader.setAlpha(view, 0.95f);

        resId = ImageInfoFactory.getVolumeImageViewId();
        view = ConfigIntProvider.findView(this, resId);
        volumeImageView = (ImageView) view;

        resId = JsonStringReader.getCoverImageViewId();
        view = ConfigIntProvider.findView(this, resId);
        coverImageView = (ImageView) view;

        resId = ParcelIntWriter.getSurfaceViewId();
        view = ConfigIntProvider.findView(this, resId);
        surfaceView = (VideoSurfaceView) view;
        // The surface starts invisible; nothing in this class makes it visible again.
        NameProvider.setVisibility(surfaceView, View.INVISIBLE);

        resId = NameProvider.getRewardCompleteLayoutId();
        view = ConfigIntProvider.findView(this, resId);
        verticalRewardCompleteRelativeLayout = (RelativeLayout) view;

        resId = WebViewHelper.getVerticalCoverImageViewId();
        view = ConfigIntProvider.findView(this, resId);
        verticalCoverImageView = (ImageView) view;

        resId = AdViewUtils.getBottomBannerViewId();
        view = ConfigIntProvider.findView(this, resId);
        bottomBannerView = (BottomBannerView) view;

        resId = PermissionDialogs.getMediaPlayerImageViewId();
        view = ConfigIntProvider.findView(this, resId);
        mediaPlayerImageView = (ImageView) view;

        resId = JsonObjectReader.getRewardSkipLayoutId();
        view = ConfigIntProvider.findView(this, resId);
        rewardSkipLinearLayout = (LinearLayout) view;

        resId = PermissionDialogs.getCountDownTextViewId();
        view = ConfigIntProvider.findView(this, resId);
        countDownTextView = (TextView) view;

        resId = ParcelIntReader.getSkipDividerViewId();
        view = ConfigIntProvider.findView(this, resId);
        skipDividerView = view;

        resId = ArrayStringHelper.getSkipTextViewId();
        view = ConfigIntProvider.findView(this, resId);
        skipTextView = (TextView) view;

        resId = AdInfoParser.getBackgroundImageViewId();
        view = ConfigIntProvider.findView(this, resId);
        backgroundImageView = (ImageView) view;
    }

    /**
     * Binds the top banner and the bottom banner to the same ad and DownloadPresenter, so
     * initDownloadPresenter must have run before this.
     */
    private void renderBanner(AdInfo adInfo) {
        ActionDispatcher.setVisibility(getPortraitBannerView(this), View.VISIBLE);
        DownloadPresenter downloadPresenter = getDownloadPresenter(this);
        CallbackRegistry.bindBanner(getPortraitBannerView(this), this, adInfo, downloadPresenter, null);
        Resources resources = ArrayDecoder.getResources(this);
        DisplayMetrics metrics = ArrayStringHelper.getDisplayMetrics(resources);
        float density = ArrayDecoder.getDensity(metrics);
        // Converts 12 dp to pixels, rounding to nearest: a density of 2.75 gives 33 + 0.5 = 33.5,
        // truncated to 33; a density of 1.5 gives 18.5, truncated to 18.
        int radius = (int) (density * 12.0F + 0.5F);
        // The outline provider gets the rounded radius, and clipping to the outline on the next
        // line is what makes the corners rounded.
        ActionDispatcher.setOutlineProvider(getPortraitBannerView(this), new CornerOutlineProvider(this, radius));
        CallbackRegistry.setClipToOutline(getPortraitBannerView(this), true);
        downloadPresenter = getDownloadPresenter(this);
        ImageInfoFactory.bindBottomBanner(getBottomBannerView(this), this, adInfo, downloadPresenter);
    }

    /**
     * Runs after initRewardPresenter in onCreate, because updateCountDownTime near the end reads
     * the presenter's countdown.
     */
    private void renderAdLayout(AdInfo adInfo) {
        callRenderBanner(this, adInfo);
        ActionDispatcher.setVisibility(getRewardCompleteLayout(this), View.GONE);

        // A cached URI wins only when it is non-null and non-empty; otherwise the material's
        // VideoInfo URL is used and logged, and with no VideoInfo the default stays.
        videoUri = AdInfoHelper.defaultVideoUri();
        String originUrl = FlagHelper.getCachedVideoUri(adInfo);
        if (originUrl != null && CallbackRegistry.lengthOf(originUrl) > 0) {
            videoUri = FlagHelper.getCachedVideoUri(adInfo);
        } else {
            VideoInfo videoInfo = CallbackRegistry.getVideo(AdInfoParser.getMaterialInfo(adInfo));
            if (videoInfo != null) {
                videoUri = ConfigIntProvider.getVideoUrl(videoInfo);
                StringBuilder builder = new StringBuilder();
                StringAppender.append(builder, AdViewUtils.decode(getEncryptedData(), 28, 9, 2912));
                StringAppender.append(builder, getVideoUri(this));
                DebugLogger.log(BuilderToString.build(builder));
            }
        }

        // With no usable URI the activity finishes and returns here, so no images are loaded and
        // no MediaPlayer is created.
        if (CallbackRegistry.lengthOf(getVideoUri(this)) == 0) {
            ConfigIntProvider.logInfo(ConfigIntProvider.decode(getEncryptedData(), 37, 24, 3014));
            ConfigIntProvider.callFinish(this);
            return;
        }

        // The complete-screen icon is loaded from the material's icon URL through
        // getRequestManager, loadImage and intoImageView.
        final ImageView imageView = (ImageView) ConfigIntProvider.findView(this, StateDispatcher.getCompleteIconViewId());
        intoImageView(
                loadImage(
                        getRequestManager(this),
                        ConfigIntProvider.getIconUrl(AdInfoParser.getMaterialInfo(adInfo))
                ),
                imageView
        );
        // The cover image is loaded only when the video has an ImageInfo with a non-null URL; it
        // feeds both the vertical cover and the cover view.
        VideoInfo videoInfo = CallbackRegistry.getVideo(AdInfoParser.getMaterialInfo(adInfo));
        if (videoInfo != null) {

            final ImageInfo imageInfo = ApkInfoSerializer.getImageInfo(videoInfo);
            if (imageInfo != null && StateDispatcher.getImageUrl(imageInfo) != null) {
                StringBuilder builder = new StringBuilder();
                StringAppender.append(builder, AdInfoHelper.decode(getEncryptedData(), 61, 12, 2904));
                StringAppender.append(builder, StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.getVideo(AdInfoParser.getMaterialInfo(adInfo)))));
                DebugLogger.log(BuilderToString.build(builder));
                intoImageView(
                        loadImage(
                                getRequestManager(this),
                                StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.getVideo(AdInfoParser.getMaterialInfo(adInfo))))
                        ),
                        getVerticalCoverImageView(this)
                );
                intoImageView(
                        loadImage(
                                getRequestManager(this),
                                StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.getVideo(AdInfoParser.getMaterialInfo(adInfo))))
                        ),
                        getCoverImageView(this)
                );
                // The cover starts fully transparent and fades to opaque over 500 ms.
                AdInfoUtils.setAlpha(getCoverImageView(this), 0.0F);
                StringDecoder.setListener(AdInfoHelper.setDuration(DebugLogger.alpha(PermissionDialogs.animate(getCoverImageView(this)), 1.0f), 500L), new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }
        }
        // Player setup comes after the cover images, so the cover fade has already begun while the
        // video prepares.
        callConfigurationMediaPlayer(this, adInfo);
        callUpdateCountDownTime(this);
        // The skip listener gets the ad so the click handler can act on it.
        JsonStringReader.setOnClickListener(getRewardSkipLinearLayout(this), new PortraitSkipClickListener(this, adInfo));
        // The background image comes from the global config, not the ad; a null URL returns early
        // and an empty one loads nothing.
        String backgroundUrl = ConfigIntProvider.getBackgroundUrl(PermissionDialogs.getGlobalConfig());
        if (backgroundUrl == null) {
            return;
        }
        if (CallbackRegistry.lengthOf(backgroundUrl) > 0) {
            intoImageView(
                    loadImage(
                            getRequestManager(this),
                            backgroundUrl
                    ),
                    getBackgroundImageView(this)
            );
        }
    }

    /**
     * Builds the player, sets the data source from videoUri, registers the surface callback,
     * requests asynchronous preparation, then attaches the prepared, size-change and click
     * listeners.
     */
    private void configurationMediaPlayer(AdInfo adInfo) {
        try {
            // The field is assigned before anything that can throw, so after an IOException
            // getMediaPlayer returns a player whose listeners were never set.
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            StringAppender.append(builder, ParcelIntWriter.decode(getEncryptedData(), 15, 13, 1001));
            StringAppender.append(builder, getVideoUri(this));
            DebugLogger.log(BuilderToString.build(builder));
            JsonStringReader.reset(getMediaPlayer(this));
            ParcelIntReader.setDataSource(getMediaPlayer(this), this, StringAppender.parse(getVideoUri(this)));
            CallbackRegistry.register(ApkInfoSerializer.getSurfaceHolder(getSurfaceView(this)), new PortraitSurfaceCallback(this));
            ConfigIntProvider.prepareAsync(getMediaPlayer(this));
            ApkInfoSerializer.setOnPrepared(getMediaPlayer(this), new PortraitPreparedListener(this, adInfo));
            DebugLogger.setOnVideoSizeChangedListener(getMediaPlayer(this), new PortraitVideoSizeListener(this));
            ParcelIntWriter.setClickListener(getSurfaceView(this), new PortraitClickListener(this));
        } catch (IOException exception) {
            ArrayStringHelper.printStackTrace(exception);
        }
    }

    /**
     * The presenter receives the duration in milliseconds from onCreate, the request, the ad and
     * the TapAdConfig taken from the TapAdManager helper.
     */
    private void initRewardPresenter(int duration, AdRequest adRequest, AdInfo adInfo) {
        ActivityRewardCallback activityRewardCallback = new ActivityRewardCallback(this, adRequest);
        TapAdManager manager = ConfigIntProvider.getTapAdManager();
        TapAdConfig adConfig = StringAppender.getAdConfig(manager);
        rewardPresenter = new RewardPresenter(this, activityRewardCallback, duration, adRequest, adInfo, adConfig);
    }

    /**
     * Both strings come from the presenter's countdown object; each view is shown with its text
     * only when that text is non-null and non-empty, and hidden otherwise.
     */
    private void updateCountDownTime() {
        String countDownText = (String) NameProvider.getCountDownText(AdInfoHelper.getCountDown(getRewardPresenter(this)));
        if (countDownText != null && CallbackRegistry.lengthOf(countDownText) > 0) {
            FlagHelper.setVisibility(getCountDownTextView(this), View.VISIBLE);
            FlagHelper.setText(getCountDownTextView(this), countDownText);
        } else {
            FlagHelper.setVisibility(getCountDownTextView(this), View.GONE);
        }
        final String skipText = (String) ArrayStringHelper.second(AdInfoHelper.getCountDown(getRewardPresenter(this)));
        if (skipText != null && CallbackRegistry.lengthOf(skipText) > 0) {
            FlagHelper.setVisibility(getSkipTextView(this), View.VISIBLE);
            FlagHelper.setText(getSkipTextView(this), skipText);
        } else {
            FlagHelper.setVisibility(getSkipTextView(this), View.GONE);
        }
        // The divider is only shown when both texts are present
        if (countDownText != null && CallbackRegistry.lengthOf(countDownText) != 0
                && skipText != null && CallbackRegistry.lengthOf(skipText) != 0) {
            ConfigIntProvider.setVisibility(getSkipDividerView(this), View.VISIBLE);
        } else {
            ConfigIntProvider.setVisibility(getSkipDividerView(this), View.GONE);
        }
    }

    /**
     * 展示确认中断的 Dialog
     */
    private void showAbortRewardDialog() {
        // The flag is set before pausing so that an onResume arriving while the dialog is up
        // returns early in resumeMedia; onAbortRewardDialogDismiss clears it.
        isAbortRewardUIShowed = true;
        callPauseMedia(this);

        // The dialog is built against the activity held by the RewardPresenter and calls back
        // through PortraitAbortDialogCallback.
        AbortDialog abortDialog = DebugLogger.createAbortDialog(NameProvider.getActivity(getRewardPresenter(this)),
                new PortraitAbortDialogCallback(this));

        // Any exception thrown while showing the dialog is swallowed, and the method returns
        // normally.
        try {
            BooleanJsonReader.show(
                    abortDialog,
                    ActionDispatcher.getFragmentManager(this),
                    StringDecoder.decode(getEncryptedData(), 73, 13, 3095)
            );
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts the activity for the ad, its request and the id of a bridge registered with
     * RewardBridgeHolder.register.
     */
    public static void start(Context context, AdInfo adInfo, AdRequest adRequest, int bridgeId) {
        // The bridge id travels as an int extra; onCreate treats Integer.MIN_VALUE as absent, so
        // that value cannot be passed as a real id.
        context.startActivity(new Intent(context, Stub_Standard_Portrait_Activity.class).putExtra(EXTRA_PARAMS_DATA, adInfo)
                .putExtra(EXTRA_PARAMS_AD_REQUEST, adRequest).putExtra(EXTRA_PARAMS_CALLBACK_ID, bridgeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and keep-screen-on are set on the window before the content view is inflated.
        NameProvider.addFlags(BooleanJsonReader.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CallbackRegistry.setContentView(this, AdInfoParser.getLayoutId());

        // Each required input is checked in turn, and a missing one logs, finishes and returns,
        // leaving later fields unset; onDestroy and onResume guard for that.
        Bundle extras = JsonObjectReader.getExtras(WebViewHelper.getIntent(this));
        if (extras == null) {
            DebugLogger.log(StringDecoder.decode(getEncryptedData(), 86, 39, 3154));
            ConfigIntProvider.callFinish(this);
            return;
        }
        // The ad and the request share one decoded error message, so the log does not say which of
        // the two was missing.
        AdInfo adInfo = (AdInfo) ParcelIntReader.getParcelable(extras, EXTRA_PARAMS_DATA);
        String errorMsg = ImageInfoFactory.decode(getEncryptedData(), 129, 39, 703);
        if (adInfo == null) {
            DebugLogger.log(errorMsg);
            ConfigIntProvider.callFinish(this);
            return;
        }
        AdRequest adRequest = (AdRequest) ParcelIntReader.getParcelable(extras, EXTRA_PARAMS_AD_REQUEST);
        if (adRequest == null) {
            DebugLogger.log(errorMsg);
            ConfigIntProvider.callFinish(this);
            return;
        }

        // Integer.MIN_VALUE is the default when the extra is absent, and doubles as the failure
        // marker.
        int callbackId = ImageInfoFormatter.getInt(extras, EXTRA_PARAMS_CALLBACK_ID, Integer.MIN_VALUE);
        if (callbackId == Integer.MIN_VALUE) {
            DebugLogger.log(BuilderToString.decode(getEncryptedData(), 179, 45, 2709));
            ConfigIntProvider.callFinish(this);
            return;
        }

        mediaOpened = true;
        // The bridge is looked up by a key derived from the id; an unregistered id yields null and
        // ends the activity.
        rewardBridge = CallbackRegistry.getBridge(JsonObjectReader.getBridgeKey(callbackId));
        if (rewardBridge == null) {
            DebugLogger.log(WebViewHelper.decode(getEncryptedData(), 224, 48, 2742));
            ConfigIntProvider.callFinish(this);
            return;
        }

        // onAdShow and the view-monitor tracking fire only after every input check has passed,
        // before any view is built.
        ParcelIntWriter.onAdShow(rewardBridge);
        ClickTracker.track(ParcelIntWriter.getTracker(), AdInfoParser.getViewMonitorUrls(adInfo));

        // Order matters: views first, then the DownloadPresenter that renderBanner uses, then the
        // RewardPresenter that updateCountDownTime reads, then volume and layout.
        callInitView(this);
        callInitDownloadPresenter(this, adInfo);
        // The duration is multiplied by 1000 and a second is added, as in the landscape twin, so
        // the countdown, which starts before the video is prepared, ends after the video: a
        // duration of 15 passes 16000.
        callInitRewardPresenter(this, WebViewHelper.getDuration(CallbackRegistry.getVideo(AdInfoParser.getMaterialInfo(adInfo))) * 1000 + 1000, adRequest, adInfo);
        callInitVolume(this);
        callRenderAdLayout(this, adInfo);

        // When an uninstalled ad is pending with install type 2 or 3, a StartCommand for that ad
        // is sent to this activity's DownloadPresenter.
        final UninstalledAdInfo uninstalledAdInfo = ArrayStringHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            int installType = FlagHelper.getInstallType(JsonStringReader.getAdInfo(uninstalledAdInfo));
            if (installType == 2 || installType == 3) {
                ArrayStringHelper.execute(getDownloadPresenter(this), new DownloadPresenter.StartCommand(JsonStringReader.getAdInfo(uninstalledAdInfo)));
            }
        }
        // The immersive-mode task is posted on the surface view to run 200 ms later.
        DebugLogger.postDelayed(getSurfaceView(this), new PortraitImmersiveModeTask(this), 200L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it cannot close the reward screen; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before callResumeMedia, since resumeMedia returns while resumed is false.
        resumed = true;
        callResumeMedia(this);
        // Null checks cover an onCreate that finished before initView ran.
        if (getBottomBannerView(this) != null) {
            ActionDispatcher.updateInteractionLayout(getBottomBannerView(this));
        }
        if (getPortraitBannerView(this) != null) {
            DebugLogger.updatePortraitBanner(getPortraitBannerView(this));
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that finished before the bridge was set. The bridge is
        // sent onAdClose before the player is released and before super.
        if (rewardBridge != null) {
            StateDispatcher.onAdClose(rewardBridge);
        }
        callReleaseMediaPlayer(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before pausing so that anything calling resumeMedia until the next onResume
        // returns early.
        resumed = false;
        callPauseMedia(this);
    }

    // Static accessors, also used by the activity's listener and callback classes

    public static ImageView getCoverImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).coverImageView;
    }

    public static void callRenderAdLayout(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).renderAdLayout((AdInfo) adInfo);
    }

    public static VideoSurfaceView getSurfaceView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).surfaceView;
    }

    public static void callReleaseMediaPlayer(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).releaseMediaPlayer();
    }

    public static TextView getSkipTextView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).skipTextView;
    }

    public static PortraitBannerView getPortraitBannerView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).portraitBannerView;
    }

    /**
     * The request manager and URL are cast to RequestManager and String, so other types fail with
     * ClassCastException.
     */
    public static RequestBuilder loadImage(Object requestManager, Object url) {
        return ((RequestManager) requestManager).load((String) url);
    }

    public static void callResumeMedia(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).resumeMedia();
    }

    public static ImageView getMediaPlayerImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).mediaPlayerImageView;
    }

    public static void callInitRewardPresenter(Object activity, int duration, Object adRequest, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).initRewardPresenter(duration, (AdRequest) adRequest, (AdInfo) adInfo);
    }

    public static void callInitView(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).initView();
    }

    /**
     * Returns the shared array itself, not a copy; the static keys decode from it during class
     * initialisation.
     */
    public static short[] getEncryptedData() {
        return Stub_Standard_Portrait_Activity.encryptedData;
    }

    public static boolean isMediaReady(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).isMediaReady;
    }

    public static RewardBridgeHolder.RewardBridge getRewardBridge(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).rewardBridge;
    }

    public static boolean isMediaOpened(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).mediaOpened;
    }

    public static ImageView getVolumeImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).volumeImageView;
    }

    public static void callOnAbortRewardDialogDismiss(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).onAbortRewardDialogDismiss();
    }

    public static BottomBannerView getBottomBannerView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).bottomBannerView;
    }

    public static void callConfigurationMediaPlayer(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).configurationMediaPlayer((AdInfo) adInfo);
    }

    public static void callRenderBanner(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).renderBanner((AdInfo) adInfo);
    }

    public static TextView getCountDownTextView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).countDownTextView;
    }

    public static boolean isGotoComplete(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).gotoComplete;
    }

    public static String getVideoUri(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).videoUri;
    }

    public static void callShowAbortRewardDialog(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).showAbortRewardDialog();
    }

    /**
     * Glide.with on the activity ties the image requests to this activity's lifecycle.
     */
    public static RequestManager getRequestManager(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static RelativeLayout getRewardCompleteLayout(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).verticalRewardCompleteRelativeLayout;
    }

    public static ImageView getBackgroundImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).backgroundImageView;
    }

    public static ImageView getVerticalCoverImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).verticalCoverImageView;
    }

    public static void callOpenVolume(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).openVolume();
    }

    public static void callInitDownloadPresenter(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).initDownloadPresenter((AdInfo) adInfo);
    }

    public static boolean isAbortRewardUIShowed(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).isAbortRewardUIShowed;
    }

    public static int getVolumeState(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).volumeState;
    }

    /**
     * Returns Glide's target for the image view; the callers in renderAdLayout ignore it.
     */
    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
    }

    public static void callUpdateCountDownTime(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).updateCountDownTime();
    }

    public static void callInitVolume(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).initVolume();
    }

    public static DownloadPresenter getDownloadPresenter(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).downloadPresenter;
    }

    public static void callCloseVolume(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).closeVolume();
    }

    public static LinearLayout getRewardSkipLinearLayout(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).rewardSkipLinearLayout;
    }

    public static void callPauseMedia(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).pauseMedia();
    }

    public static void callUpdateVolumeImage(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).updateVolumeImage();
    }

    public static View getSkipDividerView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).skipDividerView;
    }

    /**
     * Null until initRewardPresenter runs in onCreate; pauseMedia and resumeMedia pass it straight
     * to the dispatch helper.
     */
    public static RewardPresenter getRewardPresenter(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).rewardPresenter;
    }

    /**
     * Null before configurationMediaPlayer and after releaseMediaPlayer; callers check for null
     * before using it.
     */
    public static MediaPlayer getMediaPlayer(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).mediaPlayer;
    }

}
