package com.tapsdk.tapad.internal.download.core.cause;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class DebugLogger {
    public static com.tapsdk.tapad.internal.widget.dialog.AbortDialog createDialog(Object host, Object listener) {
        return com.tapsdk.tapad.internal.widget.dialog.AbortDialog.newInstance((com.tapsdk.tapad.internal.interaction.prompt.PromptController.Listener) listener);
    }

    public static com.tapsdk.tapad.internal.widget.dialog.AbortDialog createAbortDialog(Object host, Object listener) {
        return com.tapsdk.tapad.internal.widget.dialog.AbortDialog.newInstance((com.tapsdk.tapad.internal.interaction.prompt.PromptController.Listener) listener);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getSeed() {
        return -1;
    }

    public static int getLogLevel() {
        return -1;
    }

    public static String cacheDirOf(ExpTdsTrackerConfig config) {
        return config.cacheDir;
    }

    public static int computeValue(CustomUser user) {
        return user.realSex;
    }

    public static String contextTextOf(ExpTdsTrackerConfig config) {
        return config.contextText;
    }

    public static String getStringField(InteractionInfo info) {
        return info.h5Url;
    }

    public static int getWidth(ImageInfo info) {
        return info.width;
    }

    public static String optionalAppIdOf(ExpTdsTrackerConfig config) {
        return config.optionalAppId;
    }

    public static JSONArray readJsonArray(JSONObject json, String key) throws JSONException {
        return json.getJSONArray(key);
    }

    public static void log(String msg) {
        com.tapsdk.tapad.internal.utils.TapADLogger.d(msg);
    }

    public static void setStyle(android.app.DialogFragment fragment, int style, int theme) {
        fragment.setStyle(style, theme);
    }

    public static android.view.ViewPropertyAnimator alpha(Object animator, float alpha) {
        return ((android.view.ViewPropertyAnimator) animator).alpha(alpha);
    }

    public static int getRewardCompleteLayoutId() {
        return com.weldador.hcx.R.id.tapad_reward_complete;
    }

    public static int guardValue() {
        return -1;
    }

    public static void logDebug(String message) {
        com.tapsdk.tapad.internal.utils.TapADLogger.d(message);
    }

    public static boolean postDelayed(Object view, Runnable runnable, long delayMillis) {
        return ((android.view.View) view).postDelayed(runnable, delayMillis);
    }

    public static void release(android.media.MediaPlayer player) {
        player.release();
    }

    public static void resume(com.tapsdk.tapad.internal.ui.views.banner.RightBannerView bannerView) {
        bannerView.updateInteractionLayout();
    }

    public static void setOnCompletion(Object player, android.media.MediaPlayer.OnVideoSizeChangedListener listener) {
        ((android.media.MediaPlayer) player).setOnVideoSizeChangedListener(listener);
    }

    public static void updateRightBanner(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) bannerView).updateInteractionLayout();
    }

    public static void dispatchClick(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onSkippedVideo();
    }

    public static String getCid(com.tapsdk.tapad.TapAdConfig config) {
        return config.mTapClientId;
    }

    public static boolean getFlag() {
        return com.tapsdk.tapad.internal.utils.TapADLogger.isDebug();
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder put(com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder builder, int ids) {
        return builder.setIds(ids);
    }

    public static com.tapsdk.tapad.internal.j.NetResult.Builder setTarget(com.tapsdk.tapad.internal.j.NetResult.Builder builder, String target) {
        return builder.setTarget(target);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent attach(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, int code) {
        return event.setCode(code);
    }

    public static com.tapsdk.tapad.TapAdLocation wrap(com.tapsdk.tapad.TapAdCustomController controller) {
        return controller.getLocation();
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState completeState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.COMPLETE;
    }

    public static int flowSeed() {
        return 0;
    }

    public static int readLimit() {
        return -1;
    }

    public static int seed() {
        return 0;
    }

    public static void bindPortraitBanner(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView) bannerView).updateInteractionLayout();
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getCompletedState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED;
    }

    public static void logBridge(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onSkippedVideo();
    }

    public static void release(com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView bannerView) {
        bannerView.updateInteractionLayout();
    }

    public static void setOnVideoSize(Object player, android.media.MediaPlayer.OnVideoSizeChangedListener listener) {
        ((android.media.MediaPlayer) player).setOnVideoSizeChangedListener(listener);
    }

    public static int progressSeed() {
        return -1;
    }

    public static int getBannerCloseId() {
        return com.weldador.hcx.R.id.tapad_banner_close;
    }

    public static void detach(com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView view) {
        view.updateInteractionLayout();
    }

    public static void setProgress(android.widget.ProgressBar bar, int progress) {
        bar.setProgress(progress);
    }

    public static void applyStyle(com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView view) {
        view.updateInteractionLayout();
    }

    public static void updateInteractionLayout(com.tapsdk.tapad.internal.ui.views.banner.RightBannerView view) {
        view.updateInteractionLayout();
    }

    public static void prepare(com.tapsdk.tapad.internal.ui.views.banner.RightBannerView view) {
        view.updateInteractionLayout();
    }

    public static void refresh(com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView view) {
        view.updateInteractionLayout();
    }
}
