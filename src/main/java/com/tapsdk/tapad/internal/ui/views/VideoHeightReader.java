/*
 * Reads a MediaPlayer's video height, through an unchecked cast for Object callers, and offers a
 * guardValue that always returns -1.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.media.MediaPlayer;

public final class VideoHeightReader {
    public static int getVideoHeight(Object player) {
        return ((MediaPlayer) player).getVideoHeight();
    }

    public static int guardValue() {
        return -1;
    }

    public static int getVideoHeight(MediaPlayer player) {
        return player.getVideoHeight();
    }
}
