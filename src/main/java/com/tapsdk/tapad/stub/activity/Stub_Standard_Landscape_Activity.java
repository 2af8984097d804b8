package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewPropertyAnimator;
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
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.DownloadGuard;
import com.tapsdk.tapad.internal.download.core.cause.CauseGuard;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.core.cause.VideoSizeUtil;
import com.tapsdk.tapad.internal.download.extra.flow.FlowValues;
import com.tapsdk.tapad.internal.download.extra.hooks.EqualityCheck;
import com.tapsdk.tapad.internal.download.extra.info.InfoGuard;
import com.tapsdk.tapad.internal.download.support.data.JsonObjectReader;
import com.tapsdk.tapad.internal.download.support.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.format.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.helper.ActivityRunner;
import com.tapsdk.tapad.internal.download.support.helper.StringDecoder;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.info.FlagHelper;
import com.tapsdk.tapad.internal.interaction.prompt.PromptController;
import com.tapsdk.tapad.internal.items.StateKeys;
import com.tapsdk.tapad.internal.kit.base.BaseGuard;
import com.tapsdk.tapad.internal.notify.NotifyGuard;
import com.tapsdk.tapad.internal.notify.ViewMetrics;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.internal.parts.PartsGuard;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.core.AdInfoParser;
import com.tapsdk.tapad.internal.core.bridge.ParcelWriter;
import com.tapsdk.tapad.internal.core.config.ImageInfoFormatter;
import com.tapsdk.tapad.internal.core.dispatch.ConfigIntProvider;
import com.tapsdk.tapad.internal.tracker.experiment.entities.OutlineShapes;
import com.tapsdk.tapad.internal.ui.views.VideoHeightReader;
import com.tapsdk.tapad.internal.ui.views.splash.WidthReader;
import com.tapsdk.tapad.internal.widget.dialog.AbortDialog;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.tools.ArrayDecoder;
import com.tapsdk.tapad.internal.tools.BuilderToString;
import com.tapsdk.tapad.internal.tools.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.io.IOException;

public class Stub_Standard_Landscape_Activity extends Activity {
    /**
     * Each decodeString call below reads a slice of this table, given as start index, length and
     * key. The slices used in this file run back to back from 0 to 295, so inserting or removing
     * entries shifts every later offset.
     */
    private static final short[] encodedChars = {2512, 2503, 2515, 2519, 2503, 2513, 2518, 1153, 1213, 1163, 1158, 2704, 2709,
            2688, 2709, 2075, 2078, 2138, 2060, 2067, 2078, 2079, 2069, 2138, 2063, 2056, 2070, 2112, 2000, 1999, 1986,
            1987, 1993, 2035, 2004, 1994, 1948, 2424, 2407, 2410, 2411, 2401, 2350, 2407, 2400, 2408, 2401, 2350, 2400,
            2401, 2426, 2350, 2413, 2401, 2428, 2428, 2411, 2413, 2426, 2411, 2410, 400, 412, 389, 406, 385, 467, 410,
            414, 402, 404, 406, 457, 2023, 1986, 2038, 1987, 2004, 1995, 1999, 2005, 2005, 1999, 1993, 1992, 2005, 2157,
            2122, 2123, 2140, 2145, 2157, 2122, 2143, 2128, 2138, 2143, 2124, 2138, 2145, 2162, 2143, 2128, 2138, 2125,
            2141, 2143, 2126, 2139, 2145, 2175, 2141, 2122, 2135, 2120, 2135, 2122, 2119, 2078, 28436, 18206, 22875,
            -28509, 20776, 18399, 26705, 2265, 2268, 2249, 2268, 1632, 1607, 1606, 1617, 1644, 1632, 1607, 1618, 1629,
            1623, 1618, 1601, 1623, 1644, 1663, 1618, 1629, 1623, 1600, 1616, 1618, 1603, 1622, 1644, 1650, 1616, 1607,
            1626, 1605, 1626, 1607, 1610, 1555, 24857, 18707, 22358, 22604, 21113, 18898, 26204, 2350, 2361, 2349, 2345,
            2361, 2351, 2344, 922, 934, 912, 925, 1837, 1847, 1846, 1842, 1847, 1846, 1890, 1825, 1827, 1838, 1838,
            1824, 1827, 1825, 1833, 1821, 1803, 1830, 1912, 1421, 1450, 1451, 1468, 1409, 1421, 1450, 1471, 1456, 1466,
            1471, 1452, 1466, 1409, 1426, 1471, 1456, 1466, 1453, 1469, 1471, 1454, 1467, 1409, 1439, 1469, 1450, 1463,
            1448, 1463, 1450, 1447, 1534, 25332, 19198, 21691, 1469, 1471, 1458, 1458, 1468, 1471, 1469, 1461, 1431,
            1466, 3314, 3285, 3284, 3267, 3326, 3314, 3285, 3264, 3279, 3269, 3264, 3283, 3269, 3326, 3309, 3264, 3279,
            3269, 3282, 3266, 3264, 3281, 3268, 3326, 3296, 3266, 3285, 3272, 3287, 3272, 3285, 3288, 3201, -28906,
            24439, 3283, 3268, 3286, 3264, 3283, 3269, 3299, 3283, 3272, 3269, 3270, 3268, 21411, 21145};
    /**
     * These constants are built in static initialisation from the table above, so encodedChars
     * must stay declared before them.
     */
    private static final String EXTRA_PARAMS_AD_REQUEST = ParcelIntReader.decodeString(getEncodedChars(), 0, 7, 2466);
    private static final String EXTRA_PARAMS_CALLBACK_ID = BooleanJsonReader.decodeString(getEncodedChars(), 7, 4, 1250);
    private static final String EXTRA_PARAMS_DATA = StateDispatcher.decodeString(getEncodedChars(), 11, 4, 2804);

    private ImageView backgroundImageView;

    private TextView countDownTextView;

    private ImageView coverImageView;

    private DownloadPresenter downloadPresenter;
    private ImageView horizontalCoverImageView;
    private RelativeLayout horizontalRewardCompleteRelativeLayout;

    private LandscapeBannerView landscapeBannerView;

    private MediaPlayer mediaPlayer;

    private ImageView mediaPlayerImageView;
    private RewardBridgeHolder.RewardBridge rewardBridge;

    private RewardPresenter rewardPresenter;

    private LinearLayout rewardSkipLinearLayout;

    private RightBannerView rightBannerView;

    private View skipDividerView;

    private TextView skipTextView;

    private VideoSurfaceView surfaceView;

    private String videoUri;

    private ImageView volumeImageView;
    /**
     * volumeState 0 is the starting state and maps to the volume-off image.
     */
    int volumeState = 0;
    boolean mediaOpened = true;
    /**
     * isMediaReady starts false. resumeMedia will not start playback until it is true.
     */
    boolean isMediaReady = false;
    boolean gotoComplete = false;
    /**
     * True between onResume and onPause.
     */
    boolean resumed = false;
    private boolean isAbortRewardUIShowed = false;

    /**
     * Volume 0 on both channels mutes the player without pausing it. No player means nothing
     * happens.
     */
    private void closeVolume() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            ImageInfoFormatter.setVolume(mediaPlayer, 0.0f, 0.0f);
        }
    }

    /**
     * The new player is assigned to the field before any step that can throw. That way
     * releaseMediaPlayer can still free it if setDataSource or prepare fails.
     */
    private void configurationMediaPlayer(AdInfo adInfo) {
        try {
            this.mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            StringAppender.append(builder, NameProvider.decodeString(getEncodedChars(), 15, 13, 2170));
            StringAppender.append(builder, getVideoUri(this));
            DebugLogger.log(BuilderToString.asString(builder));
            JsonStringReader.reset(getMediaPlayer(this));
            ParcelIntReader.setDataSource(getMediaPlayer(this), this, StringAppender.parse(getVideoUri(this)));
            CallbackRegistry.addCallback(ApkInfoSerializer.getSurfaceHolder(getSurfaceView(this)), new SurfaceCallback(this));
            ConfigIntProvider.prepareAsync(getMediaPlayer(this));
            ApkInfoSerializer.setOnPrepared(getMediaPlayer(this), new PreparedListener(this, adInfo));
            DebugLogger.setOnVideoSizeChangedListener(getMediaPlayer(this), new VideoSizeListener(this));
            ParcelIntWriter.setOnClickListener(getSurfaceView(this), new ClickListener(this));
        } catch (IOException e) {
            ArrayStringHelper.printStackTrace(e);
        }
    }

    private void initDownloadPresenter(AdInfo adInfo) {
        this.downloadPresenter = new DownloadPresenter(this, new DownloadCallback(this, adInfo));
    }

    private void initRewardPresenter(int durationMillis, AdRequest adRequest, AdInfo adInfo) {
        this.rewardPresenter = new RewardPresenter(this, new RewardCallback(this, adRequest), durationMillis, adRequest, adInfo, StringAppender.getConfig(ConfigIntProvider.getTapAdManager()));
    }

    private void initView() {
        this.landscapeBannerView = (LandscapeBannerView) ConfigIntProvider.findViewById(this, StateDispatcher.getLandscapeBannerId());
        ParcelIntReader.setAlpha(ApkInfoSerializer.findChildView(this.landscapeBannerView, ActionDispatcher.getBannerContentId()), 0.95f);
        this.volumeImageView = (ImageView) ConfigIntProvider.findViewById(this, ImageInfoFactory.getVolumeImageId());
        this.coverImageView = (ImageView) ConfigIntProvider.findViewById(this, JsonStringReader.getCoverImageViewId());
        this.surfaceView = (VideoSurfaceView) ConfigIntProvider.findViewById(this, ParcelIntWriter.getSurfaceViewId());
        NameProvider.setVisibility(this.surfaceView, View.INVISIBLE);
        this.horizontalRewardCompleteRelativeLayout = (RelativeLayout) ConfigIntProvider.findViewById(this, DebugLogger.getRewardCompleteLayoutId());
        this.horizontalCoverImageView = (ImageView) ConfigIntProvider.findViewById(this, ActionDispatcher.getHorizontalCoverId());
        this.rightBannerView = (RightBannerView) ConfigIntProvider.findViewById(this, BooleanJsonReader.getRightBannerId());
        this.mediaPlayerImageView = (ImageView) ConfigIntProvider.findViewById(this, PermissionDialogs.getMediaPlayerImageViewId());
        this.rewardSkipLinearLayout = (LinearLayout) ConfigIntProvider.findViewById(this, JsonObjectReader.getRewardSkipLayoutId());
        this.countDownTextView = (TextView) ConfigIntProvider.findViewById(this, PermissionDialogs.getCountDownTextViewId());
        this.skipDividerView = ConfigIntProvider.findViewById(this, ParcelIntReader.getSkipDividerId());
        this.skipTextView = (TextView) ConfigIntProvider.findViewById(this, ArrayStringHelper.getSkipTextViewId());
        this.backgroundImageView = (ImageView) ConfigIntProvider.findViewById(this, AdInfoParser.getBackgroundId());
    }

    private void initVolume() {
        FlagHelper.setOnClickListener(getVolumeImageView(this), new VolumeClickListener(this));
    }

    /**
     * The flag is cleared before resuming, otherwise resumeMedia would return without doing
     * anything. mediaOpened is turned back on only when the player had been prepared.
     */
    private void onAbortRewardDialogDismiss() {
        this.isAbortRewardUIShowed = false;
        if (getMediaReady(this)) {
            this.mediaOpened = true;
        }
        callResumeMedia(this);
    }

    /**
     * The unmuted level is 0.09 on both channels, not full volume.
     */
    private void openVolume() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            ImageInfoFormatter.setVolume(mediaPlayer, 0.09f, 0.09f);
        }
    }

    /**
     * The presenter is paused even when there is no player or it is not playing, so the countdown
     * always stops with the activity.
     */
    private void pauseMedia() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null && PermissionDialogs.isPlaying(mediaPlayer)) {
            ArrayStringHelper.pause(getMediaPlayer(this));
        }
        // The media image is shown when mediaOpened is false and hidden when it is true.
        ParcelWriter.setVisibility(getMediaPlayerImageView(this), getMediaOpened(this) ? View.GONE : View.VISIBLE);
        ParcelWriter.execute(getRewardPresenter(this), new RewardPresenter.PauseCommand());
    }

    /**
     * The field is set to null after release, so a second call does nothing and later accessors
     * see no player.
     */
    private void releaseMediaPlayer() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            DebugLogger.release(mediaPlayer);
            this.mediaPlayer = null;
        }
    }

    /**
     * The video source is chosen in this order: the AdInfoHelper default, then the ad's own URL if
     * it is non-empty, otherwise the first video's URL.
     */
    private void renderAdLayout(AdInfo adInfo) {
        callRenderBanner(this, adInfo);
        ActionDispatcher.setVisibility(getHorizontalRewardCompleteRelativeLayout(this), View.GONE);
        this.videoUri = AdInfoHelper.getVideoUri();
        String adUrl = FlagHelper.getCachedVideoUri(adInfo);
        if (adUrl != null && CallbackRegistry.lengthOf(adUrl) > 0) {
            this.videoUri = FlagHelper.getCachedVideoUri(adInfo);
        } else {
            VideoInfo firstVideo = CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo));
            if (firstVideo != null) {
                this.videoUri = ConfigIntProvider.getVideoUrl(firstVideo);
                StringBuilder builder = new StringBuilder();
                StringAppender.append(builder, ActivityRunner.decodeString(getEncodedChars(), 28, 9, 1958));
                StringAppender.append(builder, getVideoUri(this));
                DebugLogger.log(BuilderToString.asString(builder));
            }
        }
        // An empty video URI is logged and finishes this activity.
        if (CallbackRegistry.lengthOf(getVideoUri(this)) == 0) {
            ConfigIntProvider.log(AdInfoHelper.decodeString(getEncodedChars(), 37, 24, 2318));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        VideoInfo videoInfo = CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo));
        if (videoInfo != null) {
            ImageInfo imageInfo = ApkInfoSerializer.getImageInfo(videoInfo);
            if (imageInfo != null) {
                String imageUrl = StateDispatcher.getImageUrl(imageInfo);
                if (imageUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append(builder, StringDecoder.decodeString(getEncodedChars(), 61, 12, 499));
                    StringAppender.append(builder, StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo)))));
                    DebugLogger.log(BuilderToString.asString(builder));
                    // The same image URL is loaded into both the horizontal cover and the cover
                    // view.
                    intoImageView(loadImage(glideWith(this), StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo))))), getHorizontalCoverImageView(this));
                    intoImageView(loadImage(glideWith(this), StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo))))), getCoverImageView(this));
                    // The cover starts fully transparent and fades to alpha 1.0 over 500 ms. The
                    // end listener only calls super.
                    AdInfoUtils.setAlpha(getCoverImageView(this), 0.0f);
                    StringDecoder.setListener(AdInfoHelper.setDuration(DebugLogger.alpha(PermissionDialogs.animate(getCoverImageView(this)), 1.0f), 500L), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                        }
                    });
                }
            }
        }
        callConfigurationMediaPlayer(this, adInfo);
        callUpdateCountDownTime(this);
        // Taps on the reward/skip area go to the skip click listener for this ad.
        JsonStringReader.setOnClickListener(getRewardSkipLinearLayout(this), new SkipClickListener(this, adInfo));
        String backgroundUrl = AdInfoHelper.getBackgroundUrl(PermissionDialogs.getGlobalConfig());
        // A null or empty background URL leaves the background view untouched.
        if (backgroundUrl != null && CallbackRegistry.lengthOf(backgroundUrl) > 0) {
            intoImageView(loadImage(glideWith(this), backgroundUrl), getBackgroundImageView(this));
        }
    }

    /**
     * renderBanner is called from renderAdLayout, after the download presenter exists.
     */
    private void renderBanner(AdInfo adInfo) {
        ActionDispatcher.setVisibility(getLandscapeBannerView(this), View.VISIBLE);
        NameProvider.bindBanner(getLandscapeBannerView(this), this, adInfo, getDownloadPresenter(this), null);
        float density = ArrayDecoder.getDensity(ArrayStringHelper.getDisplayMetrics(ArrayDecoder.getResources(this)));
        // Corner radius is 12 dp in pixels, rounded to nearest: density 2.75 gives 33.5, truncated
        // to 33.
        int radius = (int) (density * 12.0f + 0.5f);
        ActionDispatcher.setOutlineProvider(getLandscapeBannerView(this), new OutlineProvider(this, radius));
        // Clipping to the outline applies the rounded corners to the banner's children as well.
        CallbackRegistry.setClipToOutline(getLandscapeBannerView(this), true);
        ImageInfoFormatter.bindRightBanner(getRightBannerView(this), this, adInfo, getDownloadPresenter(this));
    }

    /**
     * Playback is never resumed after completion, while the abort dialog is up or while the screen
     * is away. This stops onResume from restarting the video behind the dialog, and a video
     * prepared while the screen is away waits for onResume.
     */
    private void resumeMedia() {
        if (getGotoComplete(this) || !resumed) {
            return;
        }
        if (getAbortRewardUIShowed(this)) {
            return;
        }
        // The player is started only when it has been prepared and the user has not paused it, and
        // only if it is not already playing.
        if (getMediaReady(this) && getMediaOpened(this)) {
            MediaPlayer mediaPlayer = getMediaPlayer(this);
            if (mediaPlayer != null && !PermissionDialogs.isPlaying(mediaPlayer)) {
                ImageInfoFormatter.start(getMediaPlayer(this));
            }
        }
        // The media image shows only while mediaOpened is false.
        ParcelWriter.setVisibility(getMediaPlayerImageView(this), getMediaOpened(this) ? View.GONE : View.VISIBLE);
        // The reward presenter resumes only together with playback, so the countdown does not run
        // while the video is paused.
        if (getMediaOpened(this)) {
            ParcelWriter.execute(getRewardPresenter(this), new RewardPresenter.ResumeCommand());
        }
    }

    /**
     * The flag is set before pausing, so any resumeMedia call that arrives while the dialog is
     * being built returns early.
     */
    private void showAbortRewardDialog() {
        this.isAbortRewardUIShowed = true;
        callPauseMedia(this);
        AbortDialog abortDialog = DebugLogger.createAbortDialog(NameProvider.getDialogHost(getRewardPresenter(this)), new AbortDialogCallback(this));
        // If showing throws, the flag stays true, so resumeMedia keeps returning early until
        // onAbortRewardDialogDismiss clears it.
        try {
            BooleanJsonReader.showDialog(abortDialog, ActionDispatcher.getActivity(this), ImageInfoFormatter.decodeString(getEncodedChars(), 73, 13, 1958));
        } catch (Exception e) {
            // a dialog that fails to show is ignored
        }
    }

    /**
     * A null or empty countdown or skip text hides that view instead of showing an empty
     * label.
     */
    private void updateCountDownTime() {
        String countDownText = (String) NameProvider.getCountDownText(AdInfoHelper.getCountDown(getRewardPresenter(this)));
        if (countDownText != null && CallbackRegistry.lengthOf(countDownText) > 0) {
            FlagHelper.setVisibility(getCountDownTextView(this), View.VISIBLE);
            FlagHelper.setText(getCountDownTextView(this), countDownText);
        } else {
            FlagHelper.setVisibility(getCountDownTextView(this), View.GONE);
        }
        String skipText = (String) ArrayStringHelper.getSkipText(AdInfoHelper.getCountDown(getRewardPresenter(this)));
        if (skipText != null && CallbackRegistry.lengthOf(skipText) > 0) {
            FlagHelper.setVisibility(getSkipTextView(this), View.VISIBLE);
            FlagHelper.setText(getSkipTextView(this), skipText);
        } else {
            FlagHelper.setVisibility(getSkipTextView(this), View.GONE);
        }
        // the divider is only shown when both texts are present
        if (countDownText != null && CallbackRegistry.lengthOf(countDownText) != 0
                && skipText != null && CallbackRegistry.lengthOf(skipText) != 0) {
            ConfigIntProvider.setVisibility(getSkipDividerView(this), View.VISIBLE);
        } else {
            ConfigIntProvider.setVisibility(getSkipDividerView(this), View.GONE);
        }
    }

    /**
     * Only volumeState 1 shows the volume-on image. 0 and any other value show the volume-off
     * image.
     */
    private void updateVolumeImage() {
        ImageView volumeImageView = getVolumeImageView(this);
        if (getVolumeState(this) == 1) {
            ParcelIntWriter.setImageResource(volumeImageView, ParcelWriter.getVolumeOnImage());
        } else {
            ParcelIntWriter.setImageResource(volumeImageView, BuilderToString.getVolumeOffImage());
        }
    }

    // Each accessor below only acts when its helper's guard value is in range; otherwise it does nothing or returns a default.
    public static void callInitVolume(Object target) {
        if (ActivityRunner.guardValue() > 0) {
            ((Stub_Standard_Landscape_Activity) target).initVolume();
        }
    }

    public static boolean getAbortRewardUIShowed(Object target) {
        if (BuilderToString.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).isAbortRewardUIShowed;
        }
        return false;
    }

    public static void callConfigurationMediaPlayer(Object target, Object adInfo) {
        if (AdInfoHelper.guardValue() > 0) {
            ((Stub_Standard_Landscape_Activity) target).configurationMediaPlayer((AdInfo) adInfo);
        }
    }

    public static void callCloseVolume(Object target) {
        if (ActionDispatcher.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).closeVolume();
        }
    }

    public static boolean getMediaReady(Object target) {
        if (ArrayDecoder.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) target).isMediaReady;
        }
        return false;
    }

    public static boolean getMediaOpened(Object target) {
        if (ConfigIntProvider.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) target).mediaOpened;
        }
        return false;
    }

    public static ImageView getMediaPlayerImageView(Object target) {
        if (PermissionDialogs.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) target).mediaPlayerImageView;
        }
        return null;
    }

    public static void callReleaseMediaPlayer(Object target) {
        if (AdViewUtils.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) target).releaseMediaPlayer();
        }
    }

    public static void callInitView(Object target) {
        if (ClickTracker.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).initView();
        }
    }

    public static void callRenderBanner(Object target, Object adInfo) {
        if (DebugLogger.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).renderBanner((AdInfo) adInfo);
        }
    }

    public static VideoSurfaceView getSurfaceView(Object target) {
        if (ImageInfoFormatter.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).surfaceView;
        }
        return null;
    }

    public static ImageView getBackgroundImageView(Object target) {
        if (ApkInfoSerializer.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) target).backgroundImageView;
        }
        return null;
    }

    public static void callOpenVolume(Object target) {
        if (ImageInfoFormatter.guardValue() < 0) {
            ((Stub_Standard_Landscape_Activity) target).openVolume();
        }
    }

    public static void callUpdateVolumeImage(Object target) {
        if (JsonStringReader.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).updateVolumeImage();
        }
    }

    public static void callResumeMedia(Object target) {
        if (CallbackRegistry.guardValue() >= 0) {
            ((Stub_Standard_Landscape_Activity) target).resumeMedia();
        }
    }

    /**
     * This method, loadImage and glideWith form the Glide chain
     * with(activity).load(url).into(view). Each link returns null when its guard fails.
     */
    public static ViewTarget intoImageView(Object requestBuilder, Object imageView) {
        if (ArrayStringHelper.guardValue() <= 0) {
            return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
        }
        return null;
    }

    public static RightBannerView getRightBannerView(Object target) {
        if (BooleanJsonReader.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) target).rightBannerView;
        }
        return null;
    }

    public static RewardBridgeHolder.RewardBridge getRewardBridge(Object target) {
        if (ClickTracker.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).rewardBridge;
        }
        return null;
    }

    public static RewardPresenter getRewardPresenter(Object target) {
        if (StateDispatcher.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) target).rewardPresenter;
        }
        return null;
    }

    public static LandscapeBannerView getLandscapeBannerView(Object target) {
        if (JsonObjectReader.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) target).landscapeBannerView;
        }
        return null;
    }

    public static String getVideoUri(Object target) {
        if (BuilderToString.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).videoUri;
        }
        return null;
    }

    public static void callPauseMedia(Object target) {
        if (ClickTracker.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).pauseMedia();
        }
    }

    public static View getSkipDividerView(Object target) {
        if (ParcelIntReader.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) target).skipDividerView;
        }
        return null;
    }

    public static ImageView getVolumeImageView(Object target) {
        if (StringDecoder.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) target).volumeImageView;
        }
        return null;
    }

    public static LinearLayout getRewardSkipLinearLayout(Object target) {
        if (BooleanJsonReader.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) target).rewardSkipLinearLayout;
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object target) {
        if (ParcelWriter.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) target).downloadPresenter;
        }
        return null;
    }

    public static int getVolumeState(Object target) {
        if (ImageInfoFormatter.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).volumeState;
        }
        return 0;
    }

    public static RequestBuilder loadImage(Object requestManager, Object url) {
        if (ParcelIntWriter.guardValue() > 0) {
            return ((RequestManager) requestManager).load((String) url);
        }
        return null;
    }

    public static void callRenderAdLayout(Object target, Object adInfo) {
        if (ArrayDecoder.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).renderAdLayout((AdInfo) adInfo);
        }
    }

    public static MediaPlayer getMediaPlayer(Object target) {
        if (ActivityRunner.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) target).mediaPlayer;
        }
        return null;
    }

    public static ImageView getHorizontalCoverImageView(Object target) {
        if (ActionDispatcher.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).horizontalCoverImageView;
        }
        return null;
    }

    public static void callOnAbortRewardDialogDismiss(Object target) {
        if (ParcelIntWriter.guardValue() > 0) {
            ((Stub_Standard_Landscape_Activity) target).onAbortRewardDialogDismiss();
        }
    }

    public static boolean getGotoComplete(Object target) {
        if (JsonStringReader.guardValue() <= 0) {
            return ((Stub_Standard_Landscape_Activity) target).gotoComplete;
        }
        return false;
    }

    public static void callInitRewardPresenter(Object target, int durationMillis, Object adRequest, Object adInfo) {
        if (DebugLogger.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).initRewardPresenter(durationMillis, (AdRequest) adRequest, (AdInfo) adInfo);
        }
    }

    public static RequestManager glideWith(Object activity) {
        if (StateDispatcher.guardValue() <= 0) {
            return Glide.with((Activity) activity);
        }
        return null;
    }

    public static ImageView getCoverImageView(Object target) {
        if (BuilderToString.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) target).coverImageView;
        }
        return null;
    }

    /**
     * Returns null when the guard fails, and every decode call then receives null instead of the
     * table.
     */
    public static short[] getEncodedChars() {
        if (PermissionDialogs.guardValue() >= 0) {
            return encodedChars;
        }
        return null;
    }

    public static TextView getCountDownTextView(Object target) {
        if (FlagHelper.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) target).countDownTextView;
        }
        return null;
    }

    public static void callUpdateCountDownTime(Object target) {
        if (StateDispatcher.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).updateCountDownTime();
        }
    }

    public static RelativeLayout getHorizontalRewardCompleteRelativeLayout(Object target) {
        if (ParcelIntReader.guardValue() > 0) {
            return ((Stub_Standard_Landscape_Activity) target).horizontalRewardCompleteRelativeLayout;
        }
        return null;
    }

    public static TextView getSkipTextView(Object target) {
        if (ParcelWriter.guardValue() >= 0) {
            return ((Stub_Standard_Landscape_Activity) target).skipTextView;
        }
        return null;
    }

    public static void callShowAbortRewardDialog(Object target) {
        if (ConfigIntProvider.guardValue() >= 0) {
            ((Stub_Standard_Landscape_Activity) target).showAbortRewardDialog();
        }
    }

    public static void callInitDownloadPresenter(Object target, Object adInfo) {
        if (AdViewUtils.guardValue() <= 0) {
            ((Stub_Standard_Landscape_Activity) target).initDownloadPresenter((AdInfo) adInfo);
        }
    }

    public static void start(Context context, AdInfo adInfo, AdRequest adRequest, int callbackId) {
        Intent intent = new Intent(context, Stub_Standard_Landscape_Activity.class);
        intent.putExtra(EXTRA_PARAMS_DATA, adInfo);
        intent.putExtra(EXTRA_PARAMS_AD_REQUEST, adRequest);
        intent.putExtra(EXTRA_PARAMS_CALLBACK_ID, callbackId);
        context.startActivity(intent);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NameProvider.applyFlags(BooleanJsonReader.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CallbackRegistry.setLayout(this, NameProvider.getLayoutId());
        Bundle intentExtras = JsonObjectReader.getIntentExtras(WebViewHelper.getIntent(this));
        if (intentExtras == null) {
            DebugLogger.log(ParcelIntWriter.decodeString(getEncodedChars(), 86, 40, 2110));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        AdInfo adInfo = (AdInfo) ParcelIntReader.getParcelable(intentExtras, EXTRA_PARAMS_DATA);
        // The same message is logged for a missing ad info and a missing ad request.
        String errorMessage = AdInfoHelper.decodeString(getEncodedChars(), 130, 40, 1587);
        if (adInfo == null) {
            DebugLogger.log(errorMessage);
            ConfigIntProvider.finishActivity(this);
            return;
        }
        AdRequest adRequest = (AdRequest) ParcelIntReader.getParcelable(intentExtras, EXTRA_PARAMS_AD_REQUEST);
        if (adRequest == null) {
            DebugLogger.log(errorMessage);
            ConfigIntProvider.finishActivity(this);
            return;
        }
        // Integer.MIN_VALUE is the default when the key is absent, and it is checked below as the
        // "no callback id" case.
        int callbackId = ImageInfoFormatter.getInt(intentExtras, EXTRA_PARAMS_CALLBACK_ID, Integer.MIN_VALUE);
        StringBuilder builder = new StringBuilder();
        StringAppender.append(builder, AdInfoUtils.decodeString(getEncodedChars(), 181, 19, 1858));
        ParcelIntReader.appendInt(builder, callbackId);
        DebugLogger.log(BuilderToString.asString(builder));
        // A missing callback id ends the activity here, so no bridge lookup is made with the
        // sentinel.
        if (callbackId == Integer.MIN_VALUE) {
            DebugLogger.log(FlagHelper.decodeString(getEncodedChars(), 200, 46, 1502));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        // This restores the field's initial value, so playback starts unmuted from the user's side
        // once the media is ready.
        this.mediaOpened = true;
        RewardBridgeHolder.RewardBridge rewardBridge = CallbackRegistry.getBridge(JsonObjectReader.getBridgeKey(callbackId));
        this.rewardBridge = rewardBridge;
        // rewardBridge is stored in the field before this check, so onDestroy sees the same
        // reference and null-checks it.
        if (rewardBridge == null) {
            DebugLogger.log(JsonStringReader.decodeString(getEncodedChars(), 246, 49, 3233));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        ParcelIntWriter.onAdShow(rewardBridge);
        ClickTracker.track(ParcelIntWriter.getTracker(), AdInfoParser.getViewMonitorUrls(adInfo));
        // initView must run first, because every later step reads the views it looks up.
        callInitView(this);
        // The download presenter must exist before callRenderAdLayout, since renderBanner hands it
        // to both banner views.
        callInitDownloadPresenter(this, adInfo);
        // The duration passed on is the first video's duration times 1000 plus 1000, so a duration
        // of 30 gives 31000.
        callInitRewardPresenter(this, WebViewHelper.getDuration(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo))) * 1000 + 1000, adRequest, adInfo);
        callInitVolume(this);
        callRenderAdLayout(this, adInfo);
        UninstalledAdInfo uninstalledAdInfo = ArrayStringHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            int installType = FlagHelper.getInstallType(JsonStringReader.getAdInfo(uninstalledAdInfo));
            // Only statuses 2 and 3 restart the download task for the pending uninstalled ad. Any
            // other status, or no pending ad, leaves downloads alone.
            if (installType == 2 || installType == 3) {
                ArrayStringHelper.execute(getDownloadPresenter(this), new DownloadPresenter.StartCommand(JsonStringReader.getAdInfo(uninstalledAdInfo)));
            }
        }
        // The immersive-mode task runs 200 ms later on the surface view's queue, after the layout above
        // has been applied.
        DebugLogger.postDelayed(getSurfaceView(this), new ImmersiveModeTask(this), 200L);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // The bridge may be null when onCreate finished early, hence the check before onAdClose.
        RewardBridgeHolder.RewardBridge rewardBridge = getRewardBridge(this);
        if (rewardBridge != null) {
            StateDispatcher.onAdClose(rewardBridge);
        }
        // The player is released before super.onDestroy, and only if one was created.
        callReleaseMediaPlayer(this);
        super.onDestroy();
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // only the back key is consumed
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Pausing goes through callPauseMedia, which also stops the reward presenter's countdown.
        callPauseMedia(this);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        resumed = true;
        // callResumeMedia returns early while the abort dialog is showing or after completion.
        callResumeMedia(this);
        // The banners are resumed only when their accessors return a view, because a failed guard
        // yields null.
        RightBannerView rightBannerView = getRightBannerView(this);
        if (rightBannerView != null) {
            DebugLogger.updateInteractionLayout(rightBannerView);
        }
        LandscapeBannerView landscapeBannerView = getLandscapeBannerView(this);
        if (landscapeBannerView != null) {
            AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        }
    }

    static class SurfaceCallback implements SurfaceHolder.Callback {
        /**
         * The table holds two runs read by surfaceCreated: entries 0 to 13 (count 14) and entries 14
         * to 33 (count 20), 34 in all. Changing its length or order shifts both ranges.
         */
        private static final short[] encodedData = {1175, 1169, 1174, 1154, 1157, 1159, 1153, 1191, 1174, 1153, 1157, 1168, 1153,
                1152, 2681, 2687, 2680, 2668, 2667, 2665, 2671, 2633, 2680, 2671, 2667, 2686, 2671, 2670, 2602, 2659, 2660,
                2660, 2671, 2680};
        final Stub_Standard_Landscape_Activity activity;

        // State machine: yields the encoded table when the guard value is not negative, otherwise null.
        public static short[] getEncodedData() {
            // The guard is read once, before the loop, and only its sign matters.
            int guard = com.tapsdk.tapad.internal.download.utils.callbacks.CallbackRegistry.sequenceValue();
            int state = 1616;
            while (true) {
                // The first pass always lands on 1616 ^ 0x661 = 49. A passing guard sets 1709, which
                // becomes 204 and returns the table. A failing guard falls out to 1678, which becomes
                // 239, the null path. Any edited constant or mask must keep these pairs, or the
                // default branch loops forever.
                state ^= 0x661;
                fallback: {
                    short[] data;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard >= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            data = encodedData;
                            break;
                        case 239:
                            {
                                data = null;
                                // 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, so this inner loop always
                                // returns null on its second pass.
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            next = 1771;
                                            continue;
                                        case 54:
                                            return data;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return data;
                }
                state = 1678;
            }
        }

        SurfaceCallback(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        // Attaches the surface to the player when one exists and logs when it is not playing.
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // This logs before any player check, so the message is written on every surface creation,
            // even when there is no player.
            DebugLogger.log(ApkInfoSerializer.decodeShorts(getEncodedData(), 0, 14, 1252));
            // This local is only used for the null test; the calls below fetch the player again.
            MediaPlayer player = getPlayer(getActivity(this));
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            // With no player the flow goes 1678 to 239 and returns without attaching
                            // the holder.
                            if (player != null) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            {
                                com.tapsdk.tapad.support.AdViewUtils.attachDisplay(getPlayer(getActivity(this)), holder);
                                boolean playing = PermissionDialogs.isPlaying(getPlayer(getActivity(this)));
                                // 1740 becomes 17. When not playing, 1833 becomes 500, which logs and
                                // returns. When playing, the flow falls to 1802, which becomes 471 and
                                // returns plainly.
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            if (!playing) {
                                                next = 1833;
                                                continue;
                                            }
                                            break;
                                        case 54:
                                            break;
                                        case 471:
                                            return;
                                        case 500:
                                            // This is the second run of the table: 20 entries starting
                                            // at index 14.
                                            DebugLogger.log(ArrayStringHelper.decodeRange(getEncodedData(), 14, 20,
                                                    2570));
                                            return;
                                        default:
                                            continue;
                                    }
                                    next = 1802;
                                }
                            }
                        // This is reached only when the player is null, and it returns without
                        // touching the holder.
                        case 239:
                            break;
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Size and format changes are ignored; the display stays attached to the same holder.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        /**
         * Nothing is detached here, so the player keeps whatever display was attached in
         * surfaceCreated.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }

        // State machine: yields the outer activity when the guard value is not positive, otherwise null.
        public static Stub_Standard_Landscape_Activity getActivity(Object callback) {
            // This uses the same state chain as getEncodedData; here a guard of zero or below passes.
            int guard = com.tapsdk.tapad.internal.misc.BuilderToString.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    Stub_Standard_Landscape_Activity activity;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard <= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            // The cast throws ClassCastException unless callback is a SurfaceCallback,
                            // and a null callback throws NullPointerException on the field read.
                            activity = ((SurfaceCallback) callback).activity;
                            break;
                        case 239:
                            {
                                activity = null;
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            next = 1771;
                                            continue;
                                        case 54:
                                            return activity;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return activity;
                }
                state = 1678;
            }
        }

        // State machine: yields the activity's player when the guard value is negative, otherwise null.
        public static MediaPlayer getPlayer(Object activity) {
            int guard = com.tapsdk.tapad.internal.download.utils.strings.StringDecoder.stateValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    MediaPlayer player;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            // A guard of zero or above gives null, and surfaceCreated then skips
                            // attaching and logging the play state.
                            if (guard < 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            player = Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) activity);
                            break;
                        case 239:
                            {
                                player = null;
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            next = 1771;
                                            continue;
                                        case 54:
                                            return player;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return player;
                }
                state = 1678;
            }
        }
    }

    /**
     * Prepared-callback for the landscape stub activity's video; it keeps the activity and the ad it
     * plays so the static helpers below can reach them.
     */
    static class PreparedListener implements MediaPlayer.OnPreparedListener {

        private static final short[] encodedData = {482, 490, 491, 486, 494, 479, 483, 494, 502, 490, 509, 431, 448, 481, 479,
                509, 490, 511, 494, 509, 490, 491, 451, 486, 508, 507, 490, 481, 490, 509};

        final Stub_Standard_Landscape_Activity activity;
        final AdInfo info;

        PreparedListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
            this.activity = activity;
            this.info = info;
        }

        /**
         * The helpers cast their argument unchecked, so any other type throws ClassCastException.
         */
        public static MediaPlayer mediaPlayerOf(Object object) {
            return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) object);
        }

        /**
         * Returns the shared array itself, so a caller that writes to it changes every later decode.
         */
        public static short[] getEncodedData() {
            return encodedData;
        }

        public static void startPlaybackOf(Object object) {
            Stub_Standard_Landscape_Activity.callResumeMedia((Stub_Standard_Landscape_Activity) object);
        }

        public static AdInfo getInfo(Object object) {
            return ((PreparedListener) object).info;
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object object) {
            return ((PreparedListener) object).activity;
        }

        public static void closeVolumeOf(Object object) {
            Stub_Standard_Landscape_Activity.callCloseVolume((Stub_Standard_Landscape_Activity) object);
        }

        public static ImageView coverViewOf(Object object) {
            return Stub_Standard_Landscape_Activity.getCoverImageView((Stub_Standard_Landscape_Activity) object);
        }

        /**
         * Returns the value just assigned.
         */
        public static boolean setMediaReady(Object object, boolean ready) {
            return ((Stub_Standard_Landscape_Activity) object).isMediaReady = ready;
        }

        public static VideoSurfaceView videoViewOf(Object object) {
            return Stub_Standard_Landscape_Activity.getSurfaceView((Stub_Standard_Landscape_Activity) object);
        }

        private class CompletionListener implements MediaPlayer.OnCompletionListener {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Nothing is reported when the activity has no reward bridge.
                RewardBridgeHolder.RewardBridge rewardBridge = Stub_Standard_Landscape_Activity.getRewardBridge(activity);
                if (rewardBridge != null) {
                    com.tapsdk.tapad.internal.track.ClickTracker.onVideoComplete(Stub_Standard_Landscape_Activity.getRewardBridge(activity));
                }
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            short[] data = getEncodedData();
            // Decodes all 30 entries of encodedData, so the length argument must stay equal to the
            // array length.
            String text = StringAppender.decode(data, 0, 30, 399);
            DebugLogger.log(text);

            Stub_Standard_Landscape_Activity activity = getActivity(this);
            // The ready flag is set before the prepared handling and playback start run, so both see
            // the media as ready.
            setMediaReady(activity, true);
            activity = getActivity(this);
            closeVolumeOf(activity);
            activity = getActivity(this);
            startPlaybackOf(activity);

            activity = getActivity(this);
            VideoSurfaceView videoView = videoViewOf(activity);
            NameProvider.setVisibility(videoView, View.VISIBLE);

            Tracker clickInfo = com.tapsdk.tapad.internal.notice.ParcelIntWriter.getTracker();
            AdInfo adInfo = getInfo(this);
            text = com.tapsdk.tapad.internal.download.lib.impl.CallbackRegistry.getTrackId(adInfo);
            // One track event, carrying this ad's track id, is sent each time the player is prepared.
            com.tapsdk.tapad.internal.track.ClickTracker.track(clickInfo, text);

            // fade the cover image out now that the video surface is visible
            activity = getActivity(this);
            ImageView coverView = coverViewOf(activity);
            ViewPropertyAnimator animator = PermissionDialogs.animate(coverView);
            ViewPropertyAnimator nextAnimator = DebugLogger.alpha(animator, 0.0F);
            // Fades the cover to alpha 0 over 500 ms.
            animator = AdInfoHelper.setDuration(nextAnimator, 500L);
            CoverFadeListener endListener = new CoverFadeListener(this);
            nextAnimator = com.tapsdk.tapad.internal.download.lib.helper.StringDecoder.setListener(animator, endListener);

            activity = getActivity(this);
            MediaPlayer activityPlayer = mediaPlayerOf(activity);
            CompletionListener completionListener = new CompletionListener();
            // The completion listener is attached only after preparation, so completion is reported
            // only for a prepared player.
            com.tapsdk.tapad.internal.kit.core.ImageInfoFormatter.setOnCompletionListener(activityPlayer, completionListener);
        }
    }

    /**
     * Bound to one activity; when the player reports a new video size, that size is passed on to the
     * activity's video view.
     */
    static class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

        final Stub_Standard_Landscape_Activity activity;

        VideoSizeListener(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            // The sizes are read back from the player instead of the callback arguments. A player
            // reports 0 while the size is unknown, and a zero width or height is skipped so the view
            // is never sized to zero.
            if (mp != null && WidthReader.getVideoWidth(mp) > 0 && VideoHeightReader.getVideoHeight(mp) > 0) {
                int videoWidth = WidthReader.getVideoWidth(mp);
                int videoHeight = VideoHeightReader.getVideoHeight(mp);
                VideoSizeUtil.setVideoSize(getVideoView(getActivity(this)), videoWidth, videoHeight);
            }
        }

        /**
         * The cast throws ClassCastException if the argument is not a VideoSizeListener.
         */
        public static Stub_Standard_Landscape_Activity getActivity(Object object) {
            // Yields null when the guard value is negative.
            if (FlowValues.guardValue() >= 0) {
                return ((VideoSizeListener) object).activity;
            }
            return null;
        }

        public static VideoSurfaceView getVideoView(Object object) {
            // Yields null when the guard value is negative.
            if (ViewMetrics.guardValue() >= 0) {
                return Stub_Standard_Landscape_Activity.getSurfaceView((Stub_Standard_Landscape_Activity) object);
            }
            return null;
        }
    }

    /**
     * A click toggles the activity's mediaOpened flag, then pauses or resumes the video to match the
     * flag.
     */
    static class ClickListener implements View.OnClickListener {

        final Stub_Standard_Landscape_Activity activity;

        ClickListener(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // When the presenter state is END_CARD, the click is ignored and neither the flag
            // nor playback changes.
            if (EqualityCheck.isEqual(StateKeys.getState(getPresenter(getActivity(this))), StateKeys.getEndCardState())) {
                return;
            }
            Stub_Standard_Landscape_Activity activity = getActivity(this);
            // The flag is flipped first and then read back. Playback follows the value actually
            // stored, not the value computed here.
            setMediaOpened(activity, !isMediaOpened(activity));
            // Opened means resume and closed means pause.
            if (isMediaOpened(getActivity(this))) {
                resumeVideo(getActivity(this));
            } else {
                pauseVideo(getActivity(this));
            }
        }

        /**
         * Each static helper casts its argument and throws ClassCastException on the wrong type.
         */
        public static Stub_Standard_Landscape_Activity getActivity(Object object) {
            // Yields null unless the guard value is positive.
            if (InfoGuard.guardValue() > 0) {
                return ((ClickListener) object).activity;
            }
            return null;
        }

        public static RewardPresenter getPresenter(Object object) {
            // Yields null when the guard value is positive.
            if (CauseGuard.guardValue() <= 0) {
                return Stub_Standard_Landscape_Activity.getRewardPresenter((Stub_Standard_Landscape_Activity) object);
            }
            return null;
        }

        public static boolean setMediaOpened(Object object, boolean opened) {
            // Only assigns while the guard value is negative; otherwise yields false.
            if (PartsGuard.guardValue() < 0) {
                // A Java assignment expression yields the assigned value, so this returns opened.
                return ((Stub_Standard_Landscape_Activity) object).mediaOpened = opened;
            }
            return false;
        }

        public static boolean isMediaOpened(Object object) {
            // Yields false when the guard value is negative.
            if (BaseGuard.guardValue() >= 0) {
                return Stub_Standard_Landscape_Activity.getMediaOpened((Stub_Standard_Landscape_Activity) object);
            }
            return false;
        }

        public static void resumeVideo(Object object) {
            // Only acts while the guard value is negative.
            if (DownloadGuard.guardValue() < 0) {
                Stub_Standard_Landscape_Activity.callResumeMedia((Stub_Standard_Landscape_Activity) object);
            }
        }

        public static void pauseVideo(Object object) {
            // Only acts while the guard value is negative.
            if (CauseGuard.guardValue() < 0) {
                Stub_Standard_Landscape_Activity.callPauseMedia((Stub_Standard_Landscape_Activity) object);
            }
        }
    }

    /**
     * 横屏插屏界面的下载状态监听
     */
    static class DownloadCallback implements DownloadPresenter.TaskInfo {

        /**
         * 广告页接入界面
         */
        final Stub_Standard_Landscape_Activity activity;

        /**
         * 广告数据
         */
        final AdInfo info;

        /**
         * 构造函数
         *
         * @param activity 界面
         * @param info     广告信息
         */
        DownloadCallback(Stub_Standard_Landscape_Activity activity, AdInfo info) {
            // Both fields are final, so each listener stays bound to one activity and one ad for its
            // whole life.
            this.activity = activity;
            this.info = info;
        }

        /**
         * 刷新横屏横幅与右侧横幅
         */
        @Override
        public void onDownloadStart() {
            // Every callback refreshes the landscape banner first and the right banner second. The
            // only differences are the extra logging and the completion dispatch.
            final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
            com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
            com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
            com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
            DebugLogger.updateRightBanner(rightBannerView);
        }

        /**
         * 记录进度日志，然后刷新两个横幅
         */
        @Override
        public void onDownloadProgress(int progress) {
            short[] encodedShorts = getEncodedShorts();
            // Decodes the first 23 entries of the shared array, starting at offset 0. The error
            // message takes the next 13, so 23 + 13 = 36 covers the whole array. Resizing or
            // reordering the array shifts both messages.
            final String log = com.tapsdk.tapad.internal.codec.image.ImageInfoFormatter.decode(encodedShorts, 0, 23, 3249);
            StringBuilder sb = new StringBuilder();
            StringAppender.append(sb, log);
            // The progress value is appended after the decoded prefix, so the logged line is that
            // prefix followed directly by the number.
            com.tapsdk.tapad.internal.reader.ParcelIntReader.append(sb, progress);
            final String builtLog = com.tapsdk.tapad.internal.text.BuilderToString.asString(sb);
            DebugLogger.log(builtLog);

            final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
            com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
            com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
            com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
            DebugLogger.updateRightBanner(rightBannerView);
        }

        /**
         * 刷新两个横幅，然后把广告信息交给下载Presenter
         */
        @Override
        public void onDownloadComplete() {
            final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
            com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
            com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
            com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
            DebugLogger.updateRightBanner(rightBannerView);
            // Both banners are refreshed before the start command is dispatched, so the views show the
            // finished state first.
            DownloadPresenter presenter = getPresenter(activity);
            AdInfo info = getInfo(this);
            // The command carries the AdInfo fixed at construction, not any ad the activity may show
            // later.
            DownloadPresenter.StartCommand command = new DownloadPresenter.StartCommand(info);
            ArrayStringHelper.execute(presenter, command);
        }

        /**
         * 刷新横屏横幅与右侧横幅
         */
        @Override
        public void onDownloadPause() {
            final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
            com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
            com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
            com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
            DebugLogger.updateRightBanner(rightBannerView);
        }

        /**
         * 刷新横屏横幅与右侧横幅
         */
        @Override
        public void onDownloadCancel() {
            final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
            com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
            com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
            com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
            DebugLogger.updateRightBanner(rightBannerView);
        }

        /**
         * 记录日志，然后刷新两个横幅
         */
        @Override
        public void onDownloadError() {
            // Reads the 13 entries from offset 23, right after the progress prefix, with its own key.
            // Offset plus length must stay within the 36 entries.
            String log = com.tapsdk.tapad.internal.codec.parcel.ParcelWriter.decode(getEncodedShorts(), 23, 13, 3111);
            DebugLogger.log(log);

            final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
            com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
            com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
            com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
            DebugLogger.updateRightBanner(rightBannerView);
        }

        /**
         * 编码后的字符串数据
         *
         * @return 编码数组
         */
        public static short[] getEncodedShorts() {
            // Returns the shared array itself rather than a copy, so writing through it changes every
            // later decode.
            return DownloadCallback.encodedShorts;
        }

        /**
         * 广告信息
         *
         * @param me DownloadCallback对象
         * @return 广告信息
         */
        public static AdInfo getInfo(Object me) {
            // Throws ClassCastException if given anything other than a DownloadCallback.
            return ((DownloadCallback) me).info;
        }

        /**
         * 横屏插屏界面
         *
         * @param me DownloadCallback对象
         * @return 横屏插屏界面
         */
        public static Stub_Standard_Landscape_Activity getActivity(Object me) {
            return ((DownloadCallback) me).activity;
        }

        /**
         * 下载Presenter对象
         *
         * @param activity 横屏插屏界面
         * @return 下载Presenter对象
         */
        public static DownloadPresenter getPresenter(Object activity) {
            // The argument must be a Stub_Standard_Landscape_Activity or the cast throws
            // ClassCastException.
            return Stub_Standard_Landscape_Activity.getDownloadPresenter((Stub_Standard_Landscape_Activity) activity);
        }

        /**
         * 右侧横幅视图
         *
         * @param activity 横屏插屏界面
         * @return 右侧横幅视图
         */
        public static com.tapsdk.tapad.internal.ui.views.banner.RightBannerView getRightBanner(Object activity) {
            return Stub_Standard_Landscape_Activity.getRightBannerView((Stub_Standard_Landscape_Activity) activity);
        }

        /**
         * 横屏横幅视图
         *
         * @param activity 横屏插屏界面
         * @return 横屏横幅视图
         */
        public static com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView getLandscapeBanner(Object activity) {
            return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) activity);
        }

        /**
         * 编码后的字符串数据
         */
        private static final short[] encodedShorts = new short[]{3268, 3265, 3285, 3280, 3269, 3284, 3317, 3294, 3270, 3295, 3293, 3294, 3280, 3285, 3297, 3267, 3294, 3286, 3267, 3284, 3266, 3266, 3211, 3139, 3144, 3152, 3145, 3147, 3144, 3142, 3139, 3170, 3157, 3157, 3144, 3157};
    }

    /**
     * Receives reward presenter callbacks and forwards them to the landscape stub activity. Close,
     * skip and complete all just refresh the countdown texts; the long argument is ignored.
     */
    static class RewardCallback implements RewardPresenter.Listener {

        final AdRequest request;
        final Stub_Standard_Landscape_Activity activity;

        RewardCallback(Stub_Standard_Landscape_Activity activity, AdRequest request) {
            this.activity = activity;
            this.request = request;
        }

        @Override
        public void onClose(long closeRemainingMillis) {
            refreshProgress(getActivity(this));
        }

        @Override
        public void onReset() {
            // Order: refresh the countdown texts first, then release the video, then swap the visible views.
            refreshProgress(getActivity(this));

            releasePlayer(getActivity(this));

            // 隐藏横幅视图
            com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher.setVisibility(getBannerView(getActivity(this)), View.GONE);

            // 显示广告布局
            com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher.setVisibility(getLayout(getActivity(this)), View.VISIBLE);

            // 隐藏音量按钮
            com.tapsdk.tapad.internal.parse.writer.ParcelWriter.setVisibility(getVolumeView(getActivity(this)), View.GONE);
        }

        @Override
        public void onSkip(long remainingMillis) {
            refreshProgress(getActivity(this));
        }

        /**
         * Both the code and the message are ignored, and unlike the other end callbacks no
         * refreshProgress call is made.
         */
        @Override
        public void onError(int code, String message) {

        }

        @Override
        public void onReport() {
            Stub_Standard_Landscape_Activity activity = getActivity(this);
            RewardBridgeHolder.RewardBridge rewardBridge = getRewardBridge(activity);
            AdRequest request = getRequest(this);
            // Passes true, the reward amount, the reward name, 0 and the ad id to onRewardVerify. The bridge
            // or request may be null when their guards fail.
            int count = com.tapsdk.tapad.internal.parse.writer.ParcelWriter.getRewardAmount(request);
            String text = com.tapsdk.tapad.internal.text.BuilderToString.getRewardName(request);
            String adId = com.tapsdk.tapad.info.AdInfoHelper.getAdId();
            ArrayStringHelper.onRewardVerify(rewardBridge, true, count, text, 0, adId);
        }

        @Override
        public void onComplete() {
            refreshProgress(getActivity(this));
        }

        // 以下辅助方法仅在条件成立时转发到 Activity，否则返回默认值
        public static RelativeLayout getLayout(Object target) {
            // This returns the activity's reward-complete (end card) layout. It is null unless getFlag()
            // is positive, and onReset passes that null straight to setVisibility.
            if (com.tapsdk.tapad.internal.download.lib.common.FlagHelper.getFlag() > 0) {
                return Stub_Standard_Landscape_Activity.getHorizontalRewardCompleteRelativeLayout((Stub_Standard_Landscape_Activity) target);
            }
            return null;
        }

        public static ImageView getVolumeView(Object target) {
            if (ArrayStringHelper.getCount() <= 0) {
                return Stub_Standard_Landscape_Activity.getVolumeImageView((Stub_Standard_Landscape_Activity) target);
            }
            return null;
        }

        public static RewardBridgeHolder.RewardBridge getRewardBridge(Object target) {
            if (com.tapsdk.tapad.internal.parse.AdInfoParser.getOffset() >= 0) {
                return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) target);
            }
            return null;
        }

        public static void releasePlayer(Object target) {
            if (com.tapsdk.tapad.internal.download.lib.common.CallbackRegistry.getIndex() > 0) {
                Stub_Standard_Landscape_Activity.callReleaseMediaPlayer((Stub_Standard_Landscape_Activity) target);
            }
        }

        public static void refreshProgress(Object target) {
            if (ParcelIntWriter.getSize() >= 0) {
                Stub_Standard_Landscape_Activity.callUpdateCountDownTime((Stub_Standard_Landscape_Activity) target);
            }
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object target) {
            // The activity is returned only when getLimit() is positive. Otherwise every callback
            // hands null to the static forwarders, which cast it without a check.
            if (com.tapsdk.tapad.info.AdInfoHelper.getLimit() > 0) {
                // The target must be a RewardCallback; any other type throws ClassCastException.
                return ((RewardCallback) target).activity;
            }
            return null;
        }

        public static LandscapeBannerView getBannerView(Object target) {
            // Unlike the other guards, this one forwards only for a negative width; zero or above
            // yields null.
            if (com.tapsdk.tapad.internal.parse.format.ImageInfoFormatter.getWidth() < 0) {
                return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) target);
            }
            return null;
        }

        public static AdRequest getRequest(Object target) {
            if (ParcelIntReader.getHeight() > 0) {
                return ((RewardCallback) target).request;
            }
            return null;
        }
    }

    /**
     * Each click flips the activity's volume state between 0 and 1, then refreshes the display.
     */
    static class VolumeClickListener implements View.OnClickListener {

        final Stub_Standard_Landscape_Activity activity;

        VolumeClickListener(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A state of 0 becomes 1 and unmutes. Any other value becomes 0 and mutes. The icon is
            // refreshed either way.
            if (getVolumeState(getActivity(this)) == 0) {
                setVolumeState(getActivity(this), 1);
                applyUnmutedState(getActivity(this));
            } else {
                setVolumeState(getActivity(this), 0);
                applyMutedState(getActivity(this));
            }

            refreshVolumeIcon(getActivity(this));
        }

        // 以下辅助方法仅在条件成立时转发到 Activity，否则返回默认值
        public static int getVolumeState(Object target) {
            if (JsonStringReader.getTag() <= 0) {
                return Stub_Standard_Landscape_Activity.getVolumeState((Stub_Standard_Landscape_Activity) target);
            }
            return 0;
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object target) {
            // The field is returned only when getName() is negative. Otherwise null reaches every
            // forwarder below.
            if (com.tapsdk.tapad.internal.text.BuilderToString.getName() < 0) {
                return ((VolumeClickListener) target).activity;
            }
            return null;
        }

        public static void applyMutedState(Object target) {
            if (com.tapsdk.tapad.internal.download.lib.common.FlagHelper.getFlag() > 0) {
                Stub_Standard_Landscape_Activity.callCloseVolume((Stub_Standard_Landscape_Activity) target);
            }
        }

        public static void applyUnmutedState(Object target) {
            if (com.tapsdk.tapad.internal.text.BuilderToString.getName() <= 0) {
                Stub_Standard_Landscape_Activity.callOpenVolume((Stub_Standard_Landscape_Activity) target);
            }
        }

        public static void refreshVolumeIcon(Object target) {
            if (BooleanJsonReader.getMode() >= 0) {
                Stub_Standard_Landscape_Activity.callUpdateVolumeImage((Stub_Standard_Landscape_Activity) target);
            }
        }

        public static int setVolumeState(Object target, int state) {
            if (com.tapsdk.tapad.internal.download.lib.runner.ActivityRunner.getPriority() > 0) {
                // An assignment expression yields state, so this returns the new state when the priority
                // is positive and 0 otherwise. onClick ignores the result.
                return ((Stub_Standard_Landscape_Activity) target).volumeState = state;
            }
            return 0;
        }
    }

    /**
     * Handles clicks for the landscape stub activity by skip mode and then presenter state. A
     * state that matches no branch leaves the click with no effect.
     */
    static class SkipClickListener implements View.OnClickListener {
        final Stub_Standard_Landscape_Activity activity;
        final AdInfo info;

        SkipClickListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
            this.activity = activity;
            this.info = info;
        }

        public static AdInfo getInfo(Object o) {
            return ((SkipClickListener) o).info;
        }

        /**
         * The argument must be the activity, not this listener, or the cast throws ClassCastException.
         * The same holds for getPresenter, showAbortDialog and setGotoComplete.
         */
        public static RewardBridgeHolder.RewardBridge getBridge(Object o) {
            return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) o);
        }

        public static RewardPresenter getPresenter(Object o) {
            return Stub_Standard_Landscape_Activity.getRewardPresenter((Stub_Standard_Landscape_Activity) o);
        }

        public static void showAbortDialog(Object o) {
            Stub_Standard_Landscape_Activity.callShowAbortRewardDialog((Stub_Standard_Landscape_Activity) o);
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object o) {
            return ((SkipClickListener) o).activity;
        }

        /**
         * Returns the value just assigned.
         */
        public static boolean setGotoComplete(Object o, boolean gotoComplete) {
            return ((Stub_Standard_Landscape_Activity) o).gotoComplete = gotoComplete;
        }

        @Override
        public void onClick(View v) {
            // 按广告的跳过模式区分各状态下的点击处理
            if (com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher.getSkipMode(getInfo(this)) == 0) {
                // The state is read again for each comparison, and the first match wins.
                if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getRewardedState()) {
                    StringAppender.skip(getPresenter(getActivity(this)));
                    return;
                } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getSkippableState()) {
                    com.tapsdk.tapad.helper.AdInfoHelper.skip(getPresenter(getActivity(this)));
                    setGotoComplete(getActivity(this), true);
                    RewardBridgeHolder.RewardBridge bridge = getBridge(getActivity(this));
                    // The bridge may be null; only onSkippedVideo is skipped then, and gotoComplete
                    // stays set.
                    if (bridge != null) {
                        DebugLogger.onSkippedVideo(bridge);
                    }
                    return;
                } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher.getEndCardState()) {
                    com.tapsdk.tapad.internal.config.provider.ConfigIntProvider.finish(getActivity(this));
                    return;
                }

            } else {
                if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getRewardedState()) {
                    StringAppender.skip(getPresenter(getActivity(this)));
                    return;
                } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == StateDispatcher.getSkippableState()) {
                    showAbortDialog(getActivity(this));
                    return;
                } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == com.tapsdk.tapad.internal.download.impl.callback.CallbackRegistry.getRewardedSkippableState()) {
                    com.tapsdk.tapad.helper.AdInfoHelper.skip(getPresenter(getActivity(this)));
                    setGotoComplete(getActivity(this), true);
                    RewardBridgeHolder.RewardBridge bridge = getBridge(getActivity(this));
                    if (bridge != null) {
                        DebugLogger.onSkippedVideo(bridge);
                    }
                    return;
                } else if (StateDispatcher.getState(getPresenter(getActivity(this))) == com.tapsdk.tapad.internal.download.impl.dispatch.ActionDispatcher.getEndCardState()) {
                    com.tapsdk.tapad.internal.config.provider.ConfigIntProvider.finish(getActivity(this));
                    return;
                }
            }
        }
    }

    /**
     * Clips a view to a rounded rectangle the size of the view, using the corner radius fixed at
     * construction.
     */
    static class OutlineProvider extends ViewOutlineProvider {

        final Stub_Standard_Landscape_Activity activity;
        final int radius;

        OutlineProvider(Stub_Standard_Landscape_Activity activity, int radius) {
            this.activity = activity;
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            int h = 0;
            int w = 0;
            int rawRadius = 0;
            float r = 0f;
            // String-keyed state machine that ends up setting a rounded rectangle of the view's size.
            String state = "\u06e0\u06e8\u06df";
            do {
                // Each case sets the next state key. The loop exits only through the returning case,
                // so every path must reach it.
                switch (StateKeys.nextState(state)) {
                    case 1749855:
                        rawRadius = getRadius(this);
                        state = "\u06e2\u06e1\u06e8";
                        break;
                    case 1751651:
                        // The rectangle spans (0,0) to the view's width and height. For example, a
                        // 300x200 view with radius 12 gets corners of 12. If w or h are still 0 here,
                        // the outline is empty.
                        OutlineShapes.setRoundRect(outline,0,0,w,h,r);
                        state = "\u06e3\u06e6\u06e4";
                        break;
                    case 1750753:
                        return;
                    case 1747927:
                        w = WidthReader.getWidth(view);
                        state = "\u06e8\u06e7\u06e2";
                        break;
                    case 1755587:
                        h = ViewMetrics.getHeight(view);
                        state = "\u06e2\u06e8\u06e5";
                        break;
                    default:
                        // The int radius is widened to float, so 12 becomes 12.0f.
                        r = rawRadius;
                        state = "\u06e4\u06e4\u06e3";
                        break;
                }
            } while (true);
        }

        /**
         * A result of 0 gives square corners.
         */
        public static int getRadius(Object object) {
            // Yields 0 unless the guard value is positive.
            if (NotifyGuard.guardValue() > 0) {
                return ((OutlineProvider) object).radius;
            }
            return 0;
        }
    }

    /**
     * Prompt listener that relays both buttons to the activity it holds.
     */
    static class AbortDialogCallback implements PromptController.Listener {
        final Stub_Standard_Landscape_Activity activity;

        AbortDialogCallback(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        /**
         * Expects the activity, not this callback, since it casts to Stub_Standard_Landscape_Activity.
         */
        public static void handleSecondaryAction(Object o) {
            Stub_Standard_Landscape_Activity.callOnAbortRewardDialogDismiss((Stub_Standard_Landscape_Activity) o);
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object o) {
            return ((AbortDialogCallback) o).activity;
        }

        @Override
        public void onPrimaryAction() {
            com.tapsdk.tapad.internal.config.provider.ConfigIntProvider.finish(getActivity(this));
        }

        @Override
        public void onSecondaryAction() {
            handleSecondaryAction(getActivity(this));
        }
    }

    /**
     * Hides the navigation bar of the held activity's window (immersive sticky mode) when run.
     */
    static class ImmersiveModeTask implements Runnable {
        final Stub_Standard_Landscape_Activity activity;

        ImmersiveModeTask(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object o) {
            return ((ImmersiveModeTask) o).activity;
        }

        @Override
        public void run() {
            ParcelIntWriter.apply(BooleanJsonReader.getDecorView(getActivity(this)));
        }
    }

    static class CoverFadeListener extends AnimatorListenerAdapter {
        /**
         * This is the PreparedListener whose activity onAnimationEnd reaches through getOwner and
         * getActivity.
         */
        final PreparedListener owner;

        // State machine: yields the listener's activity when the guard value is not positive, otherwise null.
        public static Stub_Standard_Landscape_Activity getActivity(Object listener) {
            // The chain is the same as in the other accessors: 49 first, then 204 returns the field
            // when the guard is zero or below, and otherwise 239 returns null.
            int guard = StateDispatcher.markerValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    Stub_Standard_Landscape_Activity activity;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard <= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            // The cast throws ClassCastException unless listener is a
                            // PreparedListener. A null listener, such as a null from getOwner, throws
                            // NullPointerException here when the guard passes.
                            activity = ((PreparedListener) listener).activity;
                            break;
                        case 239:
                            {
                                activity = null;
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            next = 1771;
                                            continue;
                                        case 54:
                                            return activity;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return activity;
                }
                state = 1678;
            }
        }

        // State machine: yields the activity's image view when the guard value is not positive, otherwise null.
        public static ImageView getImageView(Object activity) {
            // A guard of zero or below passes; a positive guard yields null, and that null is then
            // handed to setVisibility.
            int guard = com.tapsdk.tapad.internal.download.utils.json.JsonObjectReader.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    ImageView view;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard <= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            view = Stub_Standard_Landscape_Activity.getCoverImageView((Stub_Standard_Landscape_Activity) activity);
                            break;
                        case 239:
                            {
                                view = null;
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            next = 1771;
                                            continue;
                                        case 54:
                                            return view;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return view;
                }
                state = 1678;
            }
        }

        CoverFadeListener(PreparedListener owner) {
            this.owner = owner;
        }

        // State machine: yields the owning listener when the guard value is not negative, otherwise null.
        public static PreparedListener getOwner(Object listener) {
            // Only a negative guard yields null here, and onAnimationEnd passes that null on to
            // getActivity.
            int guard = com.tapsdk.tapad.support.AdInfoHelper.counterValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                fallback: {
                    PreparedListener owner;
                    switch (state) {
                        case 14:
                            break fallback;
                        case 49:
                            if (guard >= 0) {
                                state = 1709;
                                continue;
                            }
                            break fallback;
                        case 204:
                            owner = ((CoverFadeListener) listener).owner;
                            break;
                        case 239:
                            {
                                owner = null;
                                int next = 1740;
                                while (true) {
                                    next ^= 0x6dd;
                                    switch (next) {
                                        case 17:
                                            next = 1771;
                                            continue;
                                        case 54:
                                            return owner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return owner;
                }
                state = 1678;
            }
        }

        // Hides the activity's image view once the animation has finished.
        @Override
        public void onAnimationEnd(Animator animator) {
            // The locals start as null and each is filled by one step before a later step reads it.
            // The data order must therefore stay owner, then activity, then view, then hide.
            Stub_Standard_Landscape_Activity activity = null;
            PreparedListener parent = null;
            ImageView view = null;
            // Each string is mapped through StateDispatcher.hashState, and each case number must match
            // the hash of a string assigned here. An unmatched hash lands in default, which is itself
            // a real step.
            String state = "\u06df\u06df\u06e3";

            while (true) {
                switch (StateDispatcher.hashState(state)) {
                    case 56567:
                        activity = getActivity(parent);
                        state = "\u06e3\u06e6\u06e1";
                        continue;
                    case 1746691:
                        // The superclass callback runs as one step inside the chain rather than before
                        // it.
                        super.onAnimationEnd(animator);
                        state = "\u06e4\u06e6\u06e5";
                        continue;
                    case 1751525:
                        // This is the only exit from the loop.
                        return;
                    case 1751715:
                        parent = getOwner(this);
                        state = "\u06e8\u06df";
                        continue;
                    case 1752515:
                        // The value 8 equals View.GONE, so the image view also gives up its layout
                        // space.
                        com.tapsdk.tapad.internal.serialization.parcel.ParcelWriter.setVisibility(view, 8);
                        state = "\u06e4\u06e0\u06e1";
                        continue;
                    default:
                        // This fetches the view from the activity found earlier. If activity is still
                        // null when this runs, the result depends on getImageView.
                        view = getImageView(activity);
                        state = "\u06e5\u06e1\u06df";
                        continue;
                }
            }
        }
    }
}
