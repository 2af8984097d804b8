package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.weldador.hcx.R;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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

    public static String getDeepLinkUrl(InteractionInfo info) {
        return info.deepLinkUrl;
    }

    public static String sourceDirOf(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    public static int getCount() {
        return 1;
    }

    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static ImageInfo getImageInfo(Object videoInfo) {
        return ((VideoInfo) videoInfo).cover;
    }

    public static int guardValue() {
        return 1;
    }

    public static View findChildView(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static String serialize(ApkInfoDetails details) {
        return String.valueOf(details);
    }

    public static final Map<String, Object> SETTINGS = Collections.synchronizedMap(new HashMap<String, Object>());

    public static void initManager(TapAdManager manager, Context context, TapAdConfig config) {
        manager.init(context, config);
    }

    public static ExpTdsTrackerConfig.Builder setOwChannel(ExpTdsTrackerConfig.Builder builder, String owChannel) {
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
        return R.id.tapad_banner_permission;
    }

    public static int interactionTextViewId() {
        return R.id.tapad_banner_button;
    }

    public static SurfaceHolder getSurfaceHolder(Object view) {
        return ((SurfaceView) view).getHolder();
    }

    public static void setOnPrepared(Object player, MediaPlayer.OnPreparedListener listener) {
        ((MediaPlayer) player).setOnPreparedListener(listener);
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static String format(DecimalFormat format, double value) {
        return format.format(value);
    }
}
