/*
 * Reads widths: a MediaPlayer's video width, given typed or as Object, and a View's current width;
 * the Object forms cast first.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.media.MediaPlayer;
import android.view.View;

public final class WidthReader {
    public static int getVideoWidth(Object player) {
        return ((MediaPlayer) player).getVideoWidth();
    }

    public static int getWidth(Object view) {
        return ((View) view).getWidth();
    }

    public static int getVideoWidth(MediaPlayer player) {
        return player.getVideoWidth();
    }
}
