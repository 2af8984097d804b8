package com.tapsdk.tapad.d;

import android.content.Context;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import android.os.Parcelable;

public final class AdViewUtils {
    public static int guardValue() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static Parcelable.Creator<ApkUrlInfo> getCreator() {
        return ApkUrlInfo.CREATOR;
    }

    public static String nameOf(Context context) {
        return context.getPackageName();
    }

    public static int index() {
        return -1;
    }

    public static void finish(com.tapsdk.tapad.internal.ui.views.web.ADWebView webView) {
        webView.goBack();
    }

    public static void putCollections(android.os.Bundle bundle, String key, android.os.Parcelable value) {
        bundle.putParcelable(key, value);
    }

    public static void setDisplay(Object player, android.view.SurfaceHolder holder) {
        ((android.media.MediaPlayer) player).setDisplay(holder);
    }

    public static int key() {
        return 0;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static void setPadding(com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView view) {
        view.updateInteractionLayout();
    }

    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    public static int getProgress(int a, int b) {
        return Math.max(a, b);
    }

    public static void prepareDownload(com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView view) {
        view.updateInteractionLayout();
    }

    public static android.content.Context getViewContext(android.view.View view) {
        return view.getContext();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static void refreshView(com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView view) {
        view.updateInteractionLayout();
    }

    public static int getHeight(android.view.View view) {
        return view.getHeight();
    }

    public static void bind(com.tapsdk.tapad.internal.k.b.RequestBuilder requestBuilder, com.tapsdk.tapad.internal.k.b.AdNetListener listener) {
        requestBuilder.listener = listener;
    }

    public static String getClient(com.tapsdk.tapad.internal.k.d.AdResponse response) {
        return response.client;
    }

    public static boolean removeFromSet(java.util.Set set, Object o) {
        return set.remove(o);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent build(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, long millis) {
        return event.setDuration(millis);
    }

    public static void start(Object tracker, com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig config, android.content.Context context) {
        ((com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker) tracker).start(config, context);
    }
}
