/*
 * Holds static forwarders for the web view, video surface, banner layout, request builder and
 * tracker code. Each one casts an argument, reads a field or calls one Android, Set or tracker
 * method, and a few return fixed values. None keeps state, so the helpers work in any order.
 */
package com.tapsdk.tapad.d;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.SurfaceHolder;
import android.view.View;

import com.tapsdk.tapad.internal.k.b.AdNetListener;
import com.tapsdk.tapad.internal.k.b.RequestBuilder;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.util.Set;

public final class AdViewUtils {
    public static int guardValue() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static Parcelable.Creator<ApkUrlInfo> getCreator() {
        // Returns the shared CREATOR, which the parcel readers need to rebuild ApkUrlInfo lists.
        return ApkUrlInfo.CREATOR;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int index() {
        return -1;
    }

    public static void goBack(ADWebView webView) {
        // Call only when the web view can go back; otherwise the WebView does nothing.
        webView.goBack();
    }

    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        // Follows Bundle.putParcelable: an existing entry under the key is replaced.
        bundle.putParcelable(key, value);
    }

    /**
     * The argument must be a MediaPlayer; pass a null holder to detach the surface.
     */
    public static void setDisplay(Object player, SurfaceHolder holder) {
        ((MediaPlayer) player).setDisplay(holder);
    }

    public static int key() {
        return 0;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void updateInteractionLayout(LandscapeBannerView view) {
        view.updateInteractionLayout();
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }

    public static void bind(RequestBuilder requestBuilder, AdNetListener listener) {
        // Writes the field directly, replacing any listener set before.
        requestBuilder.listener = listener;
    }

    public static String getClient(AdResponse response) {
        // Returns the response's client field as parsed, which may be null.
        return response.client;
    }

    public static boolean removeFromSet(Set set, Object element) {
        // True only when the element was in the set before the call.
        return set.remove(element);
    }

    public static TrackingEvent setDuration(TrackingEvent event, long millis) {
        // Returns the event that setDuration gives back, for chaining.
        return event.setDuration(millis);
    }

    /**
     * The cast throws ClassCastException unless the argument is an ExpTdsTracker.
     */
    public static void start(Object tracker, ExpTdsTrackerConfig config, Context context) {
        ((ExpTdsTracker) tracker).start(config, context);
    }
}
