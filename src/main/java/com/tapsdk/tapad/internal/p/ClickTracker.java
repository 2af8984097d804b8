package com.tapsdk.tapad.internal.p;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import android.util.Pair;
import com.tapsdk.tapad.internal.j.c.ApiException;

public final class ClickTracker {
    public static int guardValue() {
        return -1;
    }

    public static Pair<Integer, String> extract(ApiException e) {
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

    public static String tagOf(ExpTdsTrackerConfig config) {
        return config.tag;
    }

    public static int getCount() {
        return -1;
    }

    public static int nextCount() {
        return com.weldador.hcx.R.id.tapad_web_back;
    }

    public static void click(com.tapsdk.tapad.internal.ui.views.web.SafeDialogFragment fragment) {
        fragment.dismissIfShowing();
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig createConfig(com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder builder, android.content.Context context) {
        return builder.build(context);
    }

    public static String getConfigName(com.tapsdk.tapad.TapAdConfig config) {
        return config.mMediaName;
    }

    public static com.tapsdk.tapad.NetClientRegistry getRegistry() {
        return com.tapsdk.tapad.NetClientRegistry.getInstance();
    }

    public static void release(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onVideoComplete();
    }

    public static void track(Object tracker, String trackId) {
        ((Tracker) tracker).trackEvent(trackId);
    }

    public static void bind(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static void trackClick(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static void register(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static void send(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static void track(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static String keyOf(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.packageName;
    }

    public static String resolve(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.packageName;
    }

    public static String getString(android.content.Context context, int id) {
        return context.getString(id);
    }
}
