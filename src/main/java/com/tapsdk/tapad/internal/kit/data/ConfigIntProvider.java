package com.tapsdk.tapad.internal.kit.data;

public final class ConfigIntProvider {
    public static void attach(Object player) {
        ((android.media.MediaPlayer) player).prepareAsync();
    }

    public static void callFinish(Object activity) {
        ((android.app.Activity) activity).finish();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static android.view.View findView(Object activity, int id) {
        return ((android.app.Activity) activity).findViewById(id);
    }

    public static com.tapsdk.tapad.TapAdManager getTapAdManager() {
        return com.tapsdk.tapad.TapAdManager.get();
    }

    public static String getVideoUrl(com.tapsdk.tapad.model.entities.VideoInfo videoInfo) {
        return videoInfo.videoUrl;
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static String getCoverUrl(Object materialInfo) {
        return ((com.tapsdk.tapad.model.entities.MaterialInfo) materialInfo).iconUrl;
    }

    public static void logInfo(String message) {
        com.tapsdk.tapad.internal.download.core.cause.DebugLogger.log(message);
    }

    public static int guardValue() {
        return 1;
    }

    public static int scoreLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_score_layout;
    }

    public static int versionFormatId() {
        return com.weldador.hcx.R.string.tapad_banner_version;
    }

    public static int installedTextColorId() {
        return com.weldador.hcx.R.color.tapad_banner_installed_text;
    }

    public static String getInteractionText(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnName;
    }

    public static void setOnClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static String getBackgroundUrl(Object configuration) {
        return configuration == null ? null : ((com.tapsdk.tapad.model.entities.AdConfiguration) configuration).defaultImages.verticalDefaultImageInfo.imageUrl;
    }

    public static String getIconUrl(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.iconUrl;
    }

    public static int getColor(android.content.Context context, int id) {
        return context.getResources().getColor(id);
    }
}
