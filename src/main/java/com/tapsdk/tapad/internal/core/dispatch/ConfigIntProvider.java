/*
 * Casts Object arguments and forwards them: it finishes activities, finds and shows views, reads a
 * video URL, prepares a MediaPlayer, logs through TapADLogger and returns the TapAdManager
 * instance. guardValue always returns 1.
 */
package com.tapsdk.tapad.internal.core.dispatch;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.utils.TapADLogger;
import com.tapsdk.tapad.model.entities.VideoInfo;

public final class ConfigIntProvider {
    public static void finishActivity(Object activity) {
        ((Activity) activity).finish();
    }

    public static TapAdManager getTapAdManager() {
        return TapAdManager.get();
    }

    public static String getVideoUrl(Object videoInfo) {
        return ((VideoInfo) videoInfo).videoUrl;
    }

    public static int guardValue() {
        return 1;
    }

    /**
     * Returns at once; the player becomes ready later, through its OnPreparedListener.
     */
    public static void prepareAsync(Object player) {
        ((MediaPlayer) player).prepareAsync();
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static View findViewById(Object activity, int id) {
        // Returns null when the activity's view tree has no view with that id.
        return ((Activity) activity).findViewById(id);
    }

    public static void log(String message) {
        TapADLogger.d(message);
    }
}
