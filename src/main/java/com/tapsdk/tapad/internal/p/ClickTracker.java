/*
 * Helpers for click handling: error extraction, config and material fields, dialogs, the shared
 * NetClientRegistry and Tracker, reward bridge callbacks and string resources. Methods taking
 * Object cast it first, so a wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.internal.p;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import android.util.Pair;
import com.tapsdk.tapad.internal.j.c.ApiException;
import android.content.Context;
import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.ui.views.web.SafeDialogFragment;
import com.weldador.hcx.R;
import java.util.List;

public final class ClickTracker {
    public static int guardValue() {
        // Returns -1 on every call, as does getCount.
        return -1;
    }

    public static Pair<Integer, String> extract(ApiException e) {
        // Packs the exception's code and message into a Pair; code 404 with message "not found"
        // gives Pair(404, "not found").
        return new Pair<>(e.code, e.getMessage());
    }

    public static String getPackageName(MaterialInfo info) {
        return info.packageName;
    }

    public static String getTitle(PermissionContent content) {
        return content.title;
    }

    public static int planInstallationOf(ExpTdsTrackerConfig config) {
        return config.planInstallation;
    }

    public static String osVersionOf(ExpTdsTrackerConfig config) {
        return config.osVersion;
    }

    public static int getCount() {
        return -1;
    }

    public static int webBackImageViewId() {
        return R.id.tapad_web_back;
    }

    public static void dismissIfShowing(SafeDialogFragment fragment) {
        fragment.dismissIfShowing();
    }

    public static ExpTdsTrackerConfig createConfig(ExpTdsTrackerConfig.Builder builder, Context context) {
        return builder.build(context);
    }

    public static String getConfigName(TapAdConfig config) {
        return config.mMediaName;
    }

    public static NetClientRegistry getRegistry() {
        return NetClientRegistry.getInstance();
    }

    public static void onVideoComplete(Object bridge) {
        ((RewardBridgeHolder.RewardBridge) bridge).onVideoComplete();
    }

    public static void trackEvent(Object tracker, String trackId) {
        ((Tracker) tracker).trackEvent(trackId);
    }

    public static void track(Tracker tracker, List<String> urls) {
        // Tracker.track ignores a null list, and each URL becomes its own background GET.
        tracker.track(urls);
    }

    public static String getString(Context context, int id) {
        // Throws Resources.NotFoundException when the id has no string resource.
        return context.getString(id);
    }
}
