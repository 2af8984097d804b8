package com.tapsdk.tapad.internal.ui.views;

public final class VideoHeightReader {
    public static int getVideoHeight(Object player) {
        return ((android.media.MediaPlayer) player).getVideoHeight();
    }

    public static int guardValue() {
        return -1;
    }

    public static int getHeight(android.media.MediaPlayer player) {
        return player.getVideoHeight();
    }
}
