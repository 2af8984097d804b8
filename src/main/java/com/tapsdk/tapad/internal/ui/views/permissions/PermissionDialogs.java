package com.tapsdk.tapad.internal.ui.views.permissions;

import android.text.TextUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;

import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

public final class PermissionDialogs {

    public static void showPermissions(Activity activity, AdPermissionCollections collections) {
        AdPermissionsDialogFragment.newInstance(collections).show(activity.getFragmentManager(), AdPermissionsDialogFragment.TAG);
    }

    public static void showPermissionDialog(Activity activity, AdPermissionCollections collections) {
        showPermissions(activity, collections);
    }

    public static void showUrl(Activity activity, String url) {
        WebViewDialogFragment.newInstance(url, null).show(activity.getFragmentManager(), WebViewDialogFragment.TAG);
    }

    public static void showDialog(Activity activity, String url) {
        showUrl(activity, url);
    }

    public static void showDetail(Activity activity, String url) {
        showUrl(activity, url);
    }

    public static void showDetailDialog(Activity activity, String url) {
        showUrl(activity, url);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static java.util.List<String> getClickMonitors(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.clickMonitorUrls;
    }
    public static android.view.View inflate(android.content.Context context, int layoutId, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(context).inflate(layoutId, root);
    }
    public static android.view.View inflate(android.view.LayoutInflater inflater, int layoutId, android.view.ViewGroup parent, boolean attach) {
        return inflater.inflate(layoutId, parent, attach);
    }

    public static JSONObject contentAt(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }
    public static android.view.View createView(android.view.LayoutInflater inflater, int layoutId, android.view.ViewGroup parent, boolean attach) {
        return inflater.inflate(layoutId, parent, attach);
    }

    public static JSONObject getJSONObject(JSONArray array, int index) {
        return array.optJSONObject(index);
    }

    public static JSONObject getJsonObject(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static String idsOf(ExpTdsTrackerConfig config) {
        return config.ids;
    }

    public static String intText(int value) {
        return String.valueOf(value);
    }
    public static void removeView(android.view.ViewGroup parent, android.view.View child) {
        parent.removeView(child);
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static long readLong(JSONObject json, String key) {
        return json.optLong(key);
    }
    public static int mode() {
        return 1;
    }
    public static int seed() {
        return 1;
    }
    public static android.content.res.Resources resolve(android.content.Context context) {
        return context.getResources();
    }
    public static int getResId() {
        return com.weldador.hcx.R.id.tapad_permission_desc;
    }
    public static android.view.ViewPropertyAnimator animate(Object view) {
        return ((android.view.View) view).animate();
    }

    public static android.view.ViewPropertyAnimator animateView(Object view) {
        return ((android.view.View) view).animate();
    }

    public static int getCountDownId() {
        return com.weldador.hcx.R.id.tapad_reward_count_down;
    }

    public static int getMediaPlayerImageId() {
        return com.weldador.hcx.R.id.tapad_reward_play;
    }

    public static boolean isPlaying(Object player) {
        return ((android.media.MediaPlayer) player).isPlaying();
    }
    public static boolean hasValue(String text) {
        return android.text.TextUtils.isEmpty(text);
    }
    public static com.tapsdk.tapad.d.AdConfigRepository getAdConfigRepository() {
        return com.tapsdk.tapad.d.AdConfigRepository.getInstance();
    }

    public static com.tapsdk.tapad.model.entities.AdConfiguration getGlobalConfig() {
        return com.tapsdk.tapad.d.AdConfigRepository.getInstance().getConfiguration();
    }

    public static com.tapsdk.tapad.model.entities.AdConfiguration getSdkConfig() {
        return com.tapsdk.tapad.d.AdConfigRepository.getInstance().getConfiguration();
    }

    public static com.tapsdk.tapad.model.entities.AdConfiguration currentSettings() {
        return com.tapsdk.tapad.d.AdConfigRepository.getInstance().getConfiguration();
    }

    public static boolean toBoolean(String text) {
        return android.text.TextUtils.isEmpty(text);
    }

    public static int flowSeed() {
        return 1;
    }
    public static int getCountDownTextViewId() {
        return com.weldador.hcx.R.id.tapad_reward_count_down;
    }
    public static int getMediaPlayerImageViewId() {
        return com.weldador.hcx.R.id.tapad_reward_play;
    }
    public static void notifyFinished(Object listener) {
        ((com.tapsdk.tapad.internal.RewardPresenter.Listener) listener).onComplete();
    }
    public static boolean sendDelayed(android.os.Handler handler, android.os.Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }
    public static void updateCloseCountdown(Object listener, long millis) {
        ((com.tapsdk.tapad.internal.RewardPresenter.Listener) listener).onClose(millis);
    }
    public static int permissionSeed() {
        return 0;
    }

    public static java.util.List<String> getClickUrls(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.clickMonitorUrls;
    }

    public static java.util.List<String> trackInfoOf(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.clickMonitorUrls;
    }

    public static java.util.List<String> toTrackingInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.clickMonitorUrls;
    }

    public static java.util.List<String> convert(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.clickMonitorUrls;
    }

    public static void notifyClick(com.tapsdk.tapad.TapBannerAd.BannerInteractionListener listener) {
        listener.onBannerClick();
    }

    public static void show(com.tapsdk.tapad.TapBannerAd.BannerInteractionListener listener) {
        listener.onBannerClick();
    }
    public static android.view.View getView(android.content.Context context, int layoutId, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(context).inflate(layoutId, root);
    }

    public static android.view.View inflateInto(android.content.Context context, int layoutId, android.view.ViewGroup root) {
        return android.view.LayoutInflater.from(context).inflate(layoutId, root);
    }

    public static void setBackground(android.view.View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundResource(android.view.View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundRes(android.view.View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
