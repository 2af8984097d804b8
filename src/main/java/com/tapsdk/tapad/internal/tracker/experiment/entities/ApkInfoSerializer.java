package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ApkInfoSerializer {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getCode() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static String contextNameOf(ExpTdsTrackerConfig config) {
        return config.contextName;
    }

    public static ImageInfo getCover(VideoInfo info) {
        return info.cover;
    }

    public static String getSecondaryField(InteractionInfo info) {
        return info.deepLinkUrl;
    }

    public static String nameOf(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    public static int getCount() {
        return 1;
    }

    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static com.tapsdk.tapad.model.entities.ImageInfo getImageInfo(Object videoInfo) {
        return ((com.tapsdk.tapad.model.entities.VideoInfo) videoInfo).cover;
    }

    public static android.view.SurfaceHolder getUrl(Object surfaceView) {
        return ((android.view.SurfaceView) surfaceView).getHolder();
    }

    public static int guardValue() {
        return 1;
    }

    public static void setOnVideoSizeChanged(Object player, android.media.MediaPlayer.OnPreparedListener listener) {
        ((android.media.MediaPlayer) player).setOnPreparedListener(listener);
    }

    public static android.view.View findChildView(Object view, int id) {
        return ((android.view.View) view).findViewById(id);
    }

    public static String serialize(com.tapsdk.tapad.model.entities.ApkInfoDetails details) {
        return String.valueOf(details);
    }

    public static final java.util.Map<String, Object> SETTINGS = java.util.Collections.synchronizedMap(new java.util.HashMap<String, Object>());

    public static void initManager(com.tapsdk.tapad.TapAdManager manager, android.content.Context context, com.tapsdk.tapad.TapAdConfig config) {
        manager.init(context, config);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder putName(com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder builder, String owChannel) {
        return builder.setOwChannel(owChannel);
    }

    public static void put(String key, Object value) {
        SETTINGS.put(key, value);
    }

    public static void store(String key, String value) {
        SETTINGS.put(key, value);
    }

    public static int decrement() {
        return 1;
    }

    public static int flowSeed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int checkSeed() {
        return 1;
    }

    public static int getPermissionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_permission;
    }

    public static int interactionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_button;
    }

    public static android.view.SurfaceHolder getSurfaceHolder(Object view) {
        return ((android.view.SurfaceView) view).getHolder();
    }

    public static void setOnPrepared(Object player, android.media.MediaPlayer.OnPreparedListener listener) {
        ((android.media.MediaPlayer) player).setOnPreparedListener(listener);
    }

    public static android.view.View findView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static android.view.View findViewById(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static android.view.View findChild(android.view.View view, int id) {
        return view.findViewById(id);
    }

    public static String format(java.text.DecimalFormat format, double value) {
        return format.format(value);
    }

    public static String formatScore(java.text.DecimalFormat format, double value) {
        return format.format(value);
    }

    public static String formatValue(java.text.DecimalFormat format, double value) {
        return format.format(value);
    }
}
