package com.tapsdk.tapad.internal.core.dispatch;

public final class ConfigIntProvider {
    public static void finishActivity(Object activity) {
        ((android.app.Activity) activity).finish();
    }

    public static com.tapsdk.tapad.TapAdManager getTapAdManager() {
        return com.tapsdk.tapad.TapAdManager.get();
    }

    public static String getVideoUrl(Object videoInfo) {
        return ((com.tapsdk.tapad.model.entities.VideoInfo) videoInfo).videoUrl;
    }

    public static int guardValue() {
        return 1;
    }

    public static void prepare(Object player) {
        ((android.media.MediaPlayer) player).prepareAsync();
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static android.view.View findViewById(Object activity, int id) {
        return ((android.app.Activity) activity).findViewById(id);
    }

    public static void startActivity(String message) {
        com.tapsdk.tapad.internal.utils.TapADLogger.d(message);
    }
}
