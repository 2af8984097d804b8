package com.tapsdk.tapad.internal.core;

public final class AdInfoParser {
    public static int getBackgroundId() {
        return com.weldador.hcx.R.id.tapad_reward_background;
    }

    public static java.util.List<String> getMilliseconds(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).viewMonitorUrls;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getVideos(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).materialInfo;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static void enqueue(com.tapsdk.tapad.internal.DownloadRequest request) {
        request.start();
    }
}
