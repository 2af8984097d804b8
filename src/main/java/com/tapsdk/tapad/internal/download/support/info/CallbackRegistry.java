package com.tapsdk.tapad.internal.download.support.info;

public final class CallbackRegistry {
    public static int guardValue() {
        return 1;
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static void setClipToOutline(Object view, boolean clip) {
        ((android.view.View) view).setClipToOutline(clip);
    }

    public static void setOnPrepared(Object holder, android.view.SurfaceHolder.Callback callback) {
        ((android.view.SurfaceHolder) holder).addCallback(callback);
    }

    public static void setLayout(Object activity, int layoutId) {
        ((android.app.Activity) activity).setContentView(layoutId);
    }

    public static com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge createBridge(Object key) {
        return com.tapsdk.tapad.internal.RewardBridgeHolder.get((Integer) key);
    }

    public static com.tapsdk.tapad.model.entities.VideoInfo firstVideo(Object materialInfo) {
        return ((com.tapsdk.tapad.model.entities.MaterialInfo) materialInfo).videoInfo;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int measure(String text) {
        return text.length();
    }
}
