/*
 * Shows a full-screen landscape rewarded video ad. start() packs the ad, the request and a
 * callback id into an Intent, and onCreate unpacks them, looks up a reward bridge, reports the
 * show and then builds the views, both presenters and the media player in a fixed order. Playback
 * is governed by shared flags (resumed, mediaOpened, isMediaReady, gotoComplete,
 * isAbortRewardUIShowed). The lifecycle callbacks and the abort dialog read and set these flags
 * through pauseMedia and resumeMedia. Private members are reached through static call/get helpers
 * that cast an Object target and act only when a helper's guard value passes.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.data.JsonObjectReader;
import com.tapsdk.tapad.internal.download.support.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.format.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.helper.ActivityRunner;
import com.tapsdk.tapad.internal.download.support.helper.StringDecoder;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.info.FlagHelper;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.core.AdInfoParser;
import com.tapsdk.tapad.internal.core.bridge.ParcelWriter;
import com.tapsdk.tapad.internal.core.config.ImageInfoFormatter;
import com.tapsdk.tapad.internal.core.dispatch.ConfigIntProvider;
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
     * Character table that the string constants and log messages slice through decodeString
     * helpers. Each call passes the table, a start index, a count and a third integer. The slices
     * used in this class lie between index 0 and 295.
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
     * These keys are computed during class initialisation through getEncodedChars. That works
     * because encodedChars is declared above them and is already filled. start() and onCreate must
     * use the same constants, or the extras written and read will not match.
     */
    private static final String EXTRA_PARAMS_AD_REQUEST = ParcelIntReader.decodeString(getEncodedChars(), 0, 7, 2466);
    private static final String EXTRA_PARAMS_CALLBACK_ID = BooleanJsonReader.decodeString(getEncodedChars(), 7, 4, 1250);
    private static final String EXTRA_PARAMS_DATA = StateDispatcher.decodeString(getEncodedChars(), 11, 4, 2804);

    private ImageView backgroundImageView;

    private TextView countDownTextView;

    private ImageView coverImageView;

    /**
     * Shared by the landscape banner, the right banner and the install step in onCreate.
     * renderBanner reads it, so initDownloadPresenter must run before renderAdLayout.
     */
    private DownloadPresenter downloadPresenter;
    private ImageView horizontalCoverImageView;
    private RelativeLayout horizontalRewardCompleteRelativeLayout;

    private LandscapeBannerView landscapeBannerView;

    /**
     * Created in configurationMediaPlayer and set back to null by releaseMediaPlayer. Every user
     * fetches it through getMediaPlayer and checks for null first.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Shown over the video while mediaOpened is false and hidden otherwise. pauseMedia and
     * resumeMedia both apply this rule.
     */
    private ImageView mediaPlayerImageView;
    /**
     * Looked up from the callback id in onCreate. It stays null when onCreate finishes early,
     * which is why onDestroy checks it before reporting the close.
     */
    private RewardBridgeHolder.RewardBridge rewardBridge;

    /**
     * Built with the video duration plus one second. It supplies the countdown and skip texts and
     * receives PauseCommand and ResumeCommand from pauseMedia and resumeMedia.
     */
    private RewardPresenter rewardPresenter;

    private LinearLayout rewardSkipLinearLayout;

    private RightBannerView rightBannerView;

    private View skipDividerView;

    private TextView skipTextView;

    private VideoSurfaceView surfaceView;

    /**
     * Chosen in renderAdLayout. The cached URI comes first, then the first material video's URL,
     * and otherwise the AdInfoHelper default.
     */
    private String videoUri;

    private ImageView volumeImageView;
    /**
     * A value of 1 selects the volume-on image in updateVolumeImage. Any other value, including
     * the initial 0, selects the volume-off image.
     */
    int volumeState = 0;
    /**
     * Allows playback. resumeMedia starts the player and resumes the reward presenter only while
     * this is true, and onCreate sets it to true again before building anything.
     */
    boolean mediaOpened = true;
    /**
     * Starts false. resumeMedia starts the player only once this is true, and
     * onAbortRewardDialogDismiss reopens playback only when it is.
     */
    boolean isMediaReady = false;
    /**
     * Once true, resumeMedia returns at once, so no later onResume or dialog dismissal restarts
     * the video.
     */
    boolean gotoComplete = false;
    /**
     * True between onResume and onPause.
     */
    boolean resumed = false;
    /**
     * Set while the abort dialog is in use. resumeMedia returns early while it is true, so
     * playback stays paused behind the dialog.
     */
    private boolean isAbortRewardUIShowed = false;

    /**
     * Mutes both channels. A released (null) player is skipped, so a call after onDestroy does
     * nothing.
     */
    private void closeVolume() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            ImageInfoFormatter.setVolume(mediaPlayer, 0.0f, 0.0f);
        }
    }

    /**
     * Builds a fresh player for videoUri and wires it to the surface view: reset, data source,
     * surface callback, asynchronous prepare, then the prepared, video-size and click listeners.
     * videoUri must already be set, which renderAdLayout does before calling this. An IOException
     * is printed, and every step after the failing call is skipped.
     */
    private void configurationMediaPlayer(AdInfo adInfo) {
        try {
            this.mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            StringAppender.append(builder, NameProvider.decodeString(getEncodedChars(), 15, 13, 2170));
            StringAppender.append(builder, getVideoUri(this));
            DebugLogger.log(BuilderToString.asString(builder));
            JsonStringReader.reset(getMediaPlayer(this));
            // The string URI is parsed before it is handed to setDataSource together with this
            // activity as the context.
            ParcelIntReader.setDataSource(getMediaPlayer(this), this, StringAppender.parse(getVideoUri(this)));
            CallbackRegistry.addCallback(ApkInfoSerializer.getSurfaceHolder(getSurfaceView(this)), new SurfaceCallback(this));
            // prepareAsync returns at once. Work after preparation is handled by the
            // PreparedListener registered on the next line, which receives this ad.
            ConfigIntProvider.prepareAsync(getMediaPlayer(this));
            ApkInfoSerializer.setOnPrepared(getMediaPlayer(this), new PreparedListener(this, adInfo));
            DebugLogger.setOnVideoSizeChangedListener(getMediaPlayer(this), new VideoSizeListener(this));
            ParcelIntWriter.setOnClickListener(getSurfaceView(this), new ClickListener(this));
        } catch (IOException e) {
            ArrayStringHelper.printStackTrace(e);
        }
    }

    /**
     * The callback gets the same adInfo, so download events are reported against this ad.
     */
    private void initDownloadPresenter(AdInfo adInfo) {
        this.downloadPresenter = new DownloadPresenter(this, new DownloadCallback(this, adInfo));
    }

    /**
     * durationMillis comes from onCreate as the video duration times 1000 plus 1000. The presenter
     * also receives the request, the ad and the ad manager's config.
     */
    private void initRewardPresenter(int durationMillis, AdRequest adRequest, AdInfo adInfo) {
        this.rewardPresenter = new RewardPresenter(this, new RewardCallback(this, adRequest), durationMillis, adRequest, adInfo, StringAppender.getConfig(ConfigIntProvider.getTapAdManager()));
    }

    /**
     * Fills every view field, so callInitView must run before any method that reads them. The
     * surface view starts INVISIBLE, and the banner's content child is drawn at 95 percent
     * opacity.
     */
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

    /**
     * Only registers the click listener on the volume icon. The icon's image is chosen by
     * updateVolumeImage from volumeState.
     */
    private void initVolume() {
        FlagHelper.setOnClickListener(getVolumeImageView(this), new VolumeClickListener(this));
    }

    /**
     * The flag must be cleared first, because resumeMedia returns early while
     * isAbortRewardUIShowed is true. mediaOpened is set back to true only when the player is
     * ready, so a dismissal before preparation leaves mediaOpened unchanged.
     */
    private void onAbortRewardDialogDismiss() {
        this.isAbortRewardUIShowed = false;
        if (getMediaReady(this)) {
            this.mediaOpened = true;
        }
        callResumeMedia(this);
    }

    /**
     * Sets both channels to 0.09, not full volume. A null player is skipped.
     */
    private void openVolume() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            ImageInfoFormatter.setVolume(mediaPlayer, 0.09f, 0.09f);
        }
    }

    /**
     * pause is called only on a player that is playing. The reward presenter gets a PauseCommand
     * in every case, so its countdown stops even if the video never started.
     */
    private void pauseMedia() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null && PermissionDialogs.isPlaying(mediaPlayer)) {
            ArrayStringHelper.pause(getMediaPlayer(this));
        }
        // The media image is shown when mediaOpened is false and hidden when it is true.
        ParcelWriter.setVisibility(getMediaPlayerImageView(this), getMediaOpened(this) ? View.GONE : View.VISIBLE);
        // This runs even when no player exists, so the presenter's state follows the lifecycle
        // rather than the player.
        ParcelWriter.execute(getRewardPresenter(this), new RewardPresenter.PauseCommand());
    }

    /**
     * Clearing the field makes every later getMediaPlayer caller see no player and skip its work.
     */
    private void releaseMediaPlayer() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            DebugLogger.release(mediaPlayer);
            this.mediaPlayer = null;
        }
    }

    /**
     * Renders the banners, picks the video URI, fades in the cover, sets up playback, the
     * countdown texts, the skip handler and an optional background. The URI must be chosen before
     * callConfigurationMediaPlayer reads it, and the reward presenter must exist before
     * callUpdateCountDownTime.
     */
    private void renderAdLayout(AdInfo adInfo) {
        callRenderBanner(this, adInfo);
        ActionDispatcher.setVisibility(getHorizontalRewardCompleteRelativeLayout(this), View.GONE);
        // The default is assigned first so it remains when neither the cache nor the material
        // supplies a video.
        this.videoUri = AdInfoHelper.getVideoUri();
        String adUrl = FlagHelper.getCachedVideoUri(adInfo);
        // A cached URI is used only when it is non-null and non-empty. An empty string falls
        // through to the material's first video.
        if (adUrl != null && CallbackRegistry.lengthOf(adUrl) > 0) {
            this.videoUri = FlagHelper.getCachedVideoUri(adInfo);
        } else {
            // The URL is taken from the first video of the material info. With no video there,
            // videoUri keeps the default assigned above.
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
        // The cover is optional. A missing video, image info or URL skips the cover and the fade
        // and goes straight to playback setup.
        if (videoInfo != null) {
            ImageInfo imageInfo = ApkInfoSerializer.getImageInfo(videoInfo);
            if (imageInfo != null) {
                String imageUrl = StateDispatcher.getImageUrl(imageInfo);
                if (imageUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append(builder, StringDecoder.decodeString(getEncodedChars(), 61, 12, 499));
                    StringAppender.append(builder, StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo)))));
                    DebugLogger.log(BuilderToString.asString(builder));
                    // The same URL feeds two separate Glide requests, one for the horizontal cover
                    // and one for the main cover.
                    intoImageView(loadImage(glideWith(this), StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo))))), getHorizontalCoverImageView(this));
                    intoImageView(loadImage(glideWith(this), StateDispatcher.getImageUrl(ApkInfoSerializer.getImageInfo(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo))))), getCoverImageView(this));
                    // The cover starts fully transparent and animates to alpha 1 over 500 ms. The
                    // listener only calls the super implementation.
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
        // The background is loaded only for a non-null, non-empty URL from the global config.
        // Otherwise the view keeps what the layout gives it.
        String backgroundUrl = AdInfoHelper.getBackgroundUrl(PermissionDialogs.getGlobalConfig());
        if (backgroundUrl != null && CallbackRegistry.lengthOf(backgroundUrl) > 0) {
            intoImageView(loadImage(glideWith(this), backgroundUrl), getBackgroundImageView(this));
        }
    }

    private void renderBanner(AdInfo adInfo) {
        // The banner is made visible and bound to this activity, the ad and the shared download
        // presenter. The last argument is null.
        ActionDispatcher.setVisibility(getLandscapeBannerView(this), View.VISIBLE);
        NameProvider.bindBanner(getLandscapeBannerView(this), this, adInfo, getDownloadPresenter(this), null);
        float density = ArrayDecoder.getDensity(ArrayStringHelper.getDisplayMetrics(ArrayDecoder.getResources(this)));
        // Converts 12 density units to pixels, rounding half up through the +0.5 and the int cast.
        // For example, a density of 2.75 gives 33.5, stored as 33.
        int radius = (int) (density * 12.0f + 0.5f);
        ActionDispatcher.setOutlineProvider(getLandscapeBannerView(this), new OutlineProvider(this, radius));
        // Clipping to the outline makes the banner's drawn edges follow the outline the provider
        // builds from that radius.
        CallbackRegistry.setClipToOutline(getLandscapeBannerView(this), true);
        // The right banner is bound with the same download presenter, so both banners act on one
        // download state.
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
        // Starts the player only when it is prepared, allowed to play and not already playing.
        // Repeated calls therefore do not restart it.
        if (getMediaReady(this) && getMediaOpened(this)) {
            MediaPlayer mediaPlayer = getMediaPlayer(this);
            if (mediaPlayer != null && !PermissionDialogs.isPlaying(mediaPlayer)) {
                ImageInfoFormatter.start(getMediaPlayer(this));
            }
        }
        // The media image shows only while mediaOpened is false.
        ParcelWriter.setVisibility(getMediaPlayerImageView(this), getMediaOpened(this) ? View.GONE : View.VISIBLE);
        // The presenter resumes whenever mediaOpened is true, even if the player is not prepared
        // yet.
        if (getMediaOpened(this)) {
            ParcelWriter.execute(getRewardPresenter(this), new RewardPresenter.ResumeCommand());
        }
    }

    /**
     * The flag is set before pausing, so any resume that runs while the dialog is up returns
     * early. The dialog is built from the reward presenter's dialog host and shown through the
     * activity with a string from the table.
     */
    private void showAbortRewardDialog() {
        this.isAbortRewardUIShowed = true;
        callPauseMedia(this);
        AbortDialog abortDialog = DebugLogger.createAbortDialog(NameProvider.getDialogHost(getRewardPresenter(this)), new AbortDialogCallback(this));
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
        // Both texts come from the reward presenter's countdown object. For example, a countdown
        // text "5" with an empty skip text shows the countdown, hides the skip label and hides the
        // divider.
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

    private void updateVolumeImage() {
        ImageView volumeImageView = getVolumeImageView(this);
        // Only the value 1 selects the on image. Every other state falls to the off image.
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

    /**
     * When the guard fails this returns false, and resumeMedia then treats the dialog as closed.
     */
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

    /**
     * When the guard fails this returns false, so resumeMedia never starts the player and
     * onAbortRewardDialogDismiss never reopens playback.
     */
    public static boolean getMediaReady(Object target) {
        if (ArrayDecoder.guardValue() < 0) {
            return ((Stub_Standard_Landscape_Activity) target).isMediaReady;
        }
        return false;
    }

    /**
     * A failed guard returns false, which hides the media image's GONE branch and keeps the
     * presenter from resuming.
     */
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

    /**
     * Used by configurationMediaPlayer for the surface holder and click listener, and by onCreate
     * to post the immersive-mode task.
     */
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
     * Last step of the chain glideWith(activity), then loadImage(url), then intoImageView(view).
     * The casts throw ClassCastException if the arguments are of other types.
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

    /**
     * Read by pauseMedia, resumeMedia, showAbortRewardDialog and updateCountDownTime. It is null
     * until initRewardPresenter has run.
     */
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

    /**
     * The URL argument is cast to String before it is passed to the request manager's load.
     */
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

    /**
     * Callers in this class null-check the result, and it is null both before configuration and
     * after release.
     */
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

    /**
     * Ties the Glide request manager to this activity. A failed guard returns null.
     */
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
     * Called from the static initialisers, so it runs while the class is being initialised. A
     * failed guard returns null.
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

    /**
     * Both objects are read back with getParcelable in onCreate. callbackId travels as an int, and
     * Integer.MIN_VALUE is treated there as missing, so callers must not pass that value.
     */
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
        // The full-screen and keep-screen-on flags are applied to the window before the layout is
        // set.
        NameProvider.applyFlags(BooleanJsonReader.getWindow(this), WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CallbackRegistry.setLayout(this, NameProvider.getLayoutId());
        Bundle intentExtras = JsonObjectReader.getIntentExtras(WebViewHelper.getIntent(this));
        // Missing extras, ad, request, callback id or bridge each log and finish the activity.
        // Each returns before any view or presenter is built, so onDestroy later finds a null
        // bridge and player.
        if (intentExtras == null) {
            DebugLogger.log(ParcelIntWriter.decodeString(getEncodedChars(), 86, 40, 2110));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        AdInfo adInfo = (AdInfo) ParcelIntReader.getParcelable(intentExtras, EXTRA_PARAMS_DATA);
        // One message is shared by the missing-ad and missing-request checks.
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
        // Integer.MIN_VALUE is the default when the extra is absent, so that value also means no
        // callback id.
        int callbackId = ImageInfoFormatter.getInt(intentExtras, EXTRA_PARAMS_CALLBACK_ID, Integer.MIN_VALUE);
        StringBuilder builder = new StringBuilder();
        StringAppender.append(builder, AdInfoUtils.decodeString(getEncodedChars(), 181, 19, 1858));
        ParcelIntReader.appendInt(builder, callbackId);
        DebugLogger.log(BuilderToString.asString(builder));
        if (callbackId == Integer.MIN_VALUE) {
            DebugLogger.log(FlagHelper.decodeString(getEncodedChars(), 200, 46, 1502));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        this.mediaOpened = true;
        // The bridge is looked up by a key derived from the callback id. It is stored before the
        // null check, so onDestroy sees whatever the lookup returned.
        RewardBridgeHolder.RewardBridge rewardBridge = CallbackRegistry.getBridge(JsonObjectReader.getBridgeKey(callbackId));
        this.rewardBridge = rewardBridge;
        if (rewardBridge == null) {
            DebugLogger.log(JsonStringReader.decodeString(getEncodedChars(), 246, 49, 3233));
            ConfigIntProvider.finishActivity(this);
            return;
        }
        // The show event goes to the bridge, and the ad's view-monitor URLs are tracked before any
        // view is built.
        ParcelIntWriter.onAdShow(rewardBridge);
        ClickTracker.track(ParcelIntWriter.getTracker(), AdInfoParser.getViewMonitorUrls(adInfo));
        // The order is required. Views come first. The download presenter follows because the
        // banners use it. The reward presenter comes next because the countdown reads it. The
        // volume listener follows, and rendering runs last.
        callInitView(this);
        callInitDownloadPresenter(this, adInfo);
        // For example, a first-video duration of 15 gives 15 times 1000 plus 1000, so 16000 is
        // passed as durationMillis.
        callInitRewardPresenter(this, WebViewHelper.getDuration(CallbackRegistry.firstVideo(AdInfoParser.getMaterialInfo(adInfo))) * 1000 + 1000, adRequest, adInfo);
        callInitVolume(this);
        callRenderAdLayout(this, adInfo);
        // A pending uninstalled ad is started again through the download presenter only for
        // install types 2 and 3. Other types are left alone.
        UninstalledAdInfo uninstalledAdInfo = ArrayStringHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            int installType = FlagHelper.getInstallType(JsonStringReader.getAdInfo(uninstalledAdInfo));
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
        // The player is released after the close is reported and before super.onDestroy.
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
        // resumed is cleared before pausing, so a resume attempt from elsewhere while paused
        // returns early.
        resumed = false;
        callPauseMedia(this);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        // Must be set before callResumeMedia, because resumeMedia returns early while resumed is
        // false. A player prepared while paused then starts here.
        resumed = true;
        callResumeMedia(this);
        // Both banners refresh their layouts on every resume. A banner that is still null is
        // skipped.
        RightBannerView rightBannerView = getRightBannerView(this);
        if (rightBannerView != null) {
            DebugLogger.updateInteractionLayout(rightBannerView);
        }
        LandscapeBannerView landscapeBannerView = getLandscapeBannerView(this);
        if (landscapeBannerView != null) {
            AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        }
    }

}
