/*
 * Static helpers used across the ad views. They show the permission list or a web page as a dialog
 * fragment on an activity, read fields and JSON values, inflate layouts, and cast Object arguments
 * to View, MediaPlayer or RewardPresenter.Listener before one call. They also supply fixed
 * resource IDs and integer constants. Nothing here holds state; each method is a single call or
 * read.
 */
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
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdConfigRepository;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;
import java.util.List;

public final class PermissionDialogs {

    /**
     * Builds a new fragment on every call and shows it on the activity's fragment manager under
     * its TAG; nothing checks for one already showing.
     */
    public static void showPermissions(Activity activity, AdPermissionCollections collections) {
        AdPermissionsDialogFragment.newInstance(collections).show(activity.getFragmentManager(), AdPermissionsDialogFragment.TAG);
    }

    public static void showPermissionDialog(Activity activity, AdPermissionCollections collections) {
        showPermissions(activity, collections);
    }

    public static void showUrl(Activity activity, String url) {
        // The second argument to newInstance is always null here.
        WebViewDialogFragment.newInstance(url, null).show(activity.getFragmentManager(), WebViewDialogFragment.TAG);
    }

    /**
     * An alias for showUrl, used by the bottom banner's privacy click. The activity must not be
     * null, since getFragmentManager is called on it.
     */
    public static void showDialog(Activity activity, String url) {
        showUrl(activity, url);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Both decode methods forward their arguments unchanged to StringAppender.decode.
     */
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * guardValue, nextKey, getCode, mode, seed and flowSeed always return 1; permissionSeed
     * returns 0.
     */
    public static int guardValue() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    /**
     * Returns the ad's own list, not a copy; the banner click handlers pass it straight to click
     * tracking.
     */
    public static List<String> getClickMonitors(AdInfo adInfo) {
        return adInfo.clickMonitorUrls;
    }
    /**
     * With a non-null root, the inflated view is attached and root is returned; with a null root,
     * the new view itself comes back.
     */
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }
    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return inflater.inflate(layoutId, parent, attach);
    }

    /**
     * Returns null when the index is out of range or the value is not an object; getJSONObject
     * throws JSONException instead.
     */
    public static JSONObject optJSONObject(JSONArray array, int index) {
        return array.optJSONObject(index);
    }

    public static JSONObject getJSONObject(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static String idsOf(ExpTdsTrackerConfig config) {
        return config.ids;
    }

    public static String intText(int value) {
        return String.valueOf(value);
    }
    public static void removeView(ViewGroup parent, View child) {
        parent.removeView(child);
    }

    /**
     * True for null as well as for a zero-length string.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A missing or non-numeric key yields 0, so a stored 0 cannot be told apart from absence.
     */
    public static long readLong(JSONObject json, String key) {
        return json.optLong(key);
    }
    public static int mode() {
        return 1;
    }
    public static int seed() {
        return 1;
    }
    public static Resources getResources(Context context) {
        return context.getResources();
    }
    public static int getResId() {
        return R.id.tapad_permission_desc;
    }
    public static ViewPropertyAnimator animate(Object view) {
        return ((View) view).animate();
    }

    public static boolean isPlaying(Object player) {
        return ((MediaPlayer) player).isPlaying();
    }
    public static AdConfigRepository getAdConfigRepository() {
        return AdConfigRepository.getInstance();
    }

    /**
     * Looks up the repository singleton on every call, so it returns whatever configuration the
     * repository holds at that moment.
     */
    public static AdConfiguration getGlobalConfig() {
        return AdConfigRepository.getInstance().getConfiguration();
    }

    public static int flowSeed() {
        return 1;
    }
    public static int getCountDownTextViewId() {
        return R.id.tapad_reward_count_down;
    }
    public static int getMediaPlayerImageViewId() {
        return R.id.tapad_reward_play;
    }
    public static void notifyFinished(Object listener) {
        ((RewardPresenter.Listener) listener).onComplete();
    }
    /**
     * Returns false when the handler could not queue the message.
     */
    public static boolean sendDelayed(Handler handler, Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }
    public static void updateCloseCountdown(Object listener, long millis) {
        ((RewardPresenter.Listener) listener).onClose(millis);
    }
    public static int permissionSeed() {
        return 0;
    }

    /**
     * Calls onBannerClick directly, so a null listener throws NullPointerException; callers must
     * check for null first.
     */
    public static void notifyClick(TapBannerAd.BannerInteractionListener listener) {
        listener.onBannerClick();
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
