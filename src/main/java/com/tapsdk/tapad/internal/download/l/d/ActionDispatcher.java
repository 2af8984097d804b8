package com.tapsdk.tapad.internal.download.l.d;

import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ActionDispatcher {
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

    public static void append(StringBuilder builder, char c) {
        builder.append(c);
    }

    public static void appendChar(StringBuilder builder, char c) {
        builder.append(c);
    }

    public static void appendLong(StringBuilder builder, long value) {
        builder.append(value);
    }

    public static int getMaterialType(MaterialInfo info) {
        return info.materialType;
    }

    public static String getName(ApkInfoDetails details) {
        return details.name;
    }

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

    public static com.tapsdk.tapad.d.PackageSource getInstance() {
        return com.tapsdk.tapad.d.PackageSource.getInstance();
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder putLabel(com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder builder, String channels) {
        return builder.setChannels(channels);
    }

    public static com.tapsdk.tapad.internal.j.NetResult.Builder setTag(com.tapsdk.tapad.internal.j.NetResult.Builder builder, String tag) {
        return builder.setTag(tag);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent withState(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, String protocol) {
        return event.setProtocol(protocol);
    }

    public static int seed() {
        return -1;
    }

    public static int getDownloadTextId() {
        return com.weldador.hcx.R.string.tapad_banner_download;
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void handleInteraction(android.app.Activity activity, com.tapsdk.tapad.model.entities.InteractionInfo info) {
        dispatch(activity, info);
    }

    public static void notifyClick(com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView view) {
        view.updateInteractionLayout();
    }

    public static void dispatch(android.app.Activity activity, com.tapsdk.tapad.model.entities.InteractionInfo info) {
        if (info.deepLinkUrl != null && info.deepLinkUrl.length() > 0) {
            try {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(info.deepLinkUrl)));
                return;
            } catch (android.content.ActivityNotFoundException e) {
                // no app takes the deep link: the H5 page opens instead
            }
        }
        if (info.h5Url != null && info.h5Url.length() > 0) {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(info.h5Url)));
        }
    }

    public static void handleClick(android.app.Activity activity, com.tapsdk.tapad.model.entities.InteractionInfo info) {
        dispatch(activity, info);
    }
}
