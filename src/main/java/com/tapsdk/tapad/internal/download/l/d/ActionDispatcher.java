/*
 * Static helpers for tracker config fields, StringBuilder appends, builder setters, banner
 * resources and, centrally, opening an ad's interaction target. dispatch is the only method with
 * branching logic: it tries the deep link first and falls back to the H5 page, and both
 * handleInteraction here and engine.dispatch.ActionDispatcher route into it. The other methods
 * each forward to one call, field read or constant and keep no state. Several constants
 * (readCount, guardValue, loopBound, code, getCount, seed) always return -1.
 */
package com.tapsdk.tapad.internal.download.l.d;

import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.weldador.hcx.R;

public final class ActionDispatcher {
    /**
     * decodeKey, decodeString and decode all pass their arguments unchanged to
     * StringAppender.decode, so they agree for the same input.
     */
    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int readCount() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int loopBound() {
        return -1;
    }

    public static String appIdOf(ExpTdsTrackerConfig config) {
        return config.appId;
    }

    public static void appendChar(StringBuilder builder, char c) {
        builder.append(c);
    }

    /**
     * Appends the value's decimal digits, with a leading minus sign for negatives.
     */
    public static void appendLong(StringBuilder builder, long value) {
        builder.append(value);
    }

    public static int getMaterialType(MaterialInfo info) {
        return info.materialType;
    }

    public static String getName(ApkInfoDetails details) {
        return details.name;
    }

    /**
     * Returns the simple class name, "ExpTdsTrackerConfig", which stays fixed unless the class is
     * renamed.
     */
    public static String logTag() {
        return ExpTdsTrackerConfig.class.getSimpleName();
    }

    public static int code() {
        return -1;
    }

    public static int getCount() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Returns whatever PackageSource.getInstance gives, with no initialization; initializing it
     * with a Context is a separate init call.
     */
    public static PackageSource getInstance() {
        return PackageSource.getInstance();
    }

    public static ExpTdsTrackerConfig.Builder setChannels(ExpTdsTrackerConfig.Builder builder, String channels) {
        return builder.setChannels(channels);
    }

    public static NetResult.Builder setTag(NetResult.Builder builder, String tag) {
        return builder.setTag(tag);
    }

    public static TrackingEvent setProtocol(TrackingEvent event, String protocol) {
        return event.setProtocol(protocol);
    }

    public static int seed() {
        return -1;
    }

    public static int getDownloadTextId() {
        return R.string.tapad_banner_download;
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Adds nothing to dispatch; it only offers a second name for the same behavior.
     */
    public static void handleInteraction(Activity activity, InteractionInfo info) {
        dispatch(activity, info);
    }

    public static void updateInteractionLayout(BottomBannerView view) {
        view.updateInteractionLayout();
    }

    /**
     * Opens the deep link when one is set and an app handles it; otherwise it opens the H5 URL in
     * a viewer. For deepLinkUrl "" and h5Url set, only the H5 page opens; when both are null or
     * empty, nothing happens.
     */
    public static void dispatch(Activity activity, InteractionInfo info) {
        if (info.deepLinkUrl != null && info.deepLinkUrl.length() > 0) {
            // Only ActivityNotFoundException is caught; any other exception thrown by
            // startActivity reaches the caller and skips the H5 fallback.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.deepLinkUrl)));
                // Returning here keeps the H5 page from also opening after a successful deep-link
                // launch.
                return;
            } catch (ActivityNotFoundException e) {
                // no app takes the deep link: the H5 page opens instead
            }
        }
        if (info.h5Url != null && info.h5Url.length() > 0) {
            // This launch has no try block, so if no app can view the H5 URL,
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.h5Url)));
        }
    }
}
