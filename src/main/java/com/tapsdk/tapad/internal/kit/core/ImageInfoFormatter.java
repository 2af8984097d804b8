package com.tapsdk.tapad.internal.kit.core;

public final class ImageInfoFormatter {
    public static void setOnCompletionListener(Object player, android.media.MediaPlayer.OnCompletionListener listener) {
        ((android.media.MediaPlayer) player).setOnCompletionListener(listener);
    }

    public static int getInt(android.os.Bundle bundle, String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }

    public static void setVolume(Object player, float left, float right) {
        ((android.media.MediaPlayer) player).setVolume(left, right);
    }

    public static void start(Object player) {
        ((android.media.MediaPlayer) player).start();
    }

    public static int guardValue() {
        return -1;
    }

    public static double getScore(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.score;
    }
}
