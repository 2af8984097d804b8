/*
 * Static one-line helpers that forward to Android framework classes, org.json, SDK entity fields,
 * builders and R resource ids, so each call site needs only one static call. Methods typed with an
 * Object parameter cast it to the concrete class first, so a wrong type fails with
 * ClassCastException instead of a compile error. Entity and config accessors read public fields
 * directly, so a null argument throws NullPointerException. Several methods return fixed constants
 * (-1 or 0). No method keeps state, so calls may come in any order.
 */
package com.tapsdk.tapad.internal.download.core.cause;

import android.app.DialogFragment;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.interaction.prompt.PromptController;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.internal.widget.dialog.AbortDialog;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DebugLogger {
    /**
     * The host argument is never read; only listener is used, and it must implement
     * PromptController.Listener or the cast throws ClassCastException.
     */
    public static AbortDialog createAbortDialog(Object host, Object listener) {
        return AbortDialog.newInstance((PromptController.Listener) listener);
    }

    /**
     * decode, decodeKey and decodeString all pass the same four arguments unchanged to
     * StringAppender.decode, so they always return identical results.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * getSeed, getLogLevel, guardValue, readLimit and progressSeed always return -1, while
     * flowSeed and seed always return 0; none of them reads any state.
     */
    public static int getSeed() {
        return -1;
    }

    public static int getLogLevel() {
        return -1;
    }

    /**
     * This and the other config and entity readers return the public field as stored, with no copy
     * or default, so a null field comes back as null.
     */
    public static String cacheDirOf(ExpTdsTrackerConfig config) {
        return config.cacheDir;
    }

    public static int getRealSex(CustomUser user) {
        return user.realSex;
    }

    public static String appLabelOf(ExpTdsTrackerConfig config) {
        return config.appLabel;
    }

    public static String getH5Url(InteractionInfo info) {
        return info.h5Url;
    }

    public static int getWidth(ImageInfo info) {
        return info.width;
    }

    public static String optionalAppIdOf(ExpTdsTrackerConfig config) {
        return config.optionalAppId;
    }

    /**
     * Unlike optJSONArray, getJSONArray throws JSONException when the key is absent or its value
     * is not an array, so callers must handle the checked exception.
     */
    public static JSONArray readJsonArray(JSONObject json, String key) throws JSONException {
        return json.getJSONArray(key);
    }

    public static void log(String msg) {
        TapADLogger.d(msg);
    }

    /**
     * DialogFragment applies the style when it creates its dialog, so this call only takes effect
     * if made before the dialog is built, typically in onCreate.
     */
    public static void setStyle(DialogFragment fragment, int style, int theme) {
        fragment.setStyle(style, theme);
    }

    /**
     * The animator is cast from Object, and the same ViewPropertyAnimator is returned so more
     * calls can be chained onto it.
     */
    public static ViewPropertyAnimator alpha(Object animator, float alpha) {
        return ((ViewPropertyAnimator) animator).alpha(alpha);
    }

    public static int getRewardCompleteLayoutId() {
        return R.id.tapad_reward_complete;
    }

    public static int guardValue() {
        return -1;
    }

    /**
     * Returns View.postDelayed's result: true when the runnable was placed on the message queue;
     * the delay is measured in milliseconds.
     */
    public static boolean postDelayed(Object view, Runnable runnable, long delayMillis) {
        return ((View) view).postDelayed(runnable, delayMillis);
    }

    /**
     * After release the MediaPlayer cannot be used again; any later call on it fails, so this must
     * be the last call on that player.
     */
    public static void release(MediaPlayer player) {
        player.release();
    }

    public static void setOnVideoSizeChangedListener(Object player, MediaPlayer.OnVideoSizeChangedListener listener) {
        ((MediaPlayer) player).setOnVideoSizeChangedListener(listener);
    }

    /**
     * updateRightBanner(Object) and updateInteractionLayout(RightBannerView) both end in the same
     * call; this one casts first, so a wrong type throws ClassCastException.
     */
    public static void updateRightBanner(Object bannerView) {
        ((RightBannerView) bannerView).updateInteractionLayout();
    }

    public static void onSkippedVideo(Object bridge) {
        ((RewardBridgeHolder.RewardBridge) bridge).onSkippedVideo();
    }

    public static String getCid(TapAdConfig config) {
        return config.mTapClientId;
    }

    public static boolean isDebug() {
        return TapADLogger.isDebug();
    }

    /**
     * The builder methods return what the builder returns, so callers can keep chaining on the
     * result.
     */
    public static ExpTdsTrackerConfig.Builder setIds(ExpTdsTrackerConfig.Builder builder, int ids) {
        return builder.setIds(ids);
    }

    public static NetResult.Builder setTarget(NetResult.Builder builder, String target) {
        return builder.setTarget(target);
    }

    public static TrackingEvent setCode(TrackingEvent event, int code) {
        return event.setCode(code);
    }

    public static TapAdLocation getLocation(TapAdCustomController controller) {
        return controller.getLocation();
    }

    public static DownloadPresenter.DownloadState completeState() {
        return DownloadPresenter.DownloadState.COMPLETE;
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

    /**
     * Same as updateInteractionLayout(PortraitBannerView), but reached from an Object reference
     * through a cast.
     */
    public static void updatePortraitBanner(Object bannerView) {
        ((PortraitBannerView) bannerView).updateInteractionLayout();
    }

    public static RewardPresenter.RewardState getRewardedState() {
        return RewardPresenter.RewardState.REWARDED;
    }

    public static int progressSeed() {
        return -1;
    }

    public static int getBannerCloseId() {
        return R.id.tapad_banner_close;
    }

    public static void updateInteractionLayout(PortraitBannerView view) {
        view.updateInteractionLayout();
    }

    public static void setProgress(ProgressBar bar, int progress) {
        bar.setProgress(progress);
    }

    public static void updateInteractionLayout(RightBannerView view) {
        view.updateInteractionLayout();
    }
}
