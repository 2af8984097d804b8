package com.tapsdk.tapad.internal.ui.views.splash;

public final class WidthReader {
    public static int getVideoWidth(Object player) {
        return ((android.media.MediaPlayer) player).getVideoWidth();
    }

    public static int getWidth(Object view) {
        return ((android.view.View) view).getWidth();
    }

    public static int getWidth(android.media.MediaPlayer player) {
        return player.getVideoWidth();
    }
}
