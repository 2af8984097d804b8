/*
 * Drives a MediaPlayer passed as a plain Object through its completion listener, volume and start,
 * and also reads a Bundle int with a default and an ad's score.
 */
package com.tapsdk.tapad.internal.kit.core;

import android.media.MediaPlayer;
import android.os.Bundle;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class ImageInfoFormatter {
    /**
     * Each player method casts without a check, so an argument that is not a MediaPlayer throws
     * ClassCastException.
     */
    public static void setOnCompletionListener(Object player, MediaPlayer.OnCompletionListener listener) {
        ((MediaPlayer) player).setOnCompletionListener(listener);
    }

    /**
     * Returns defaultValue when the key is missing or holds a value that is not an int, and a null
     * bundle throws NullPointerException.
     */
    public static int getInt(Bundle bundle, String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }

    /**
     * Each channel's volume is a scalar from 0.0 to 1.0.
     */
    public static void setVolume(Object player, float left, float right) {
        ((MediaPlayer) player).setVolume(left, right);
    }

    public static void start(Object player) {
        ((MediaPlayer) player).start();
    }

    public static int guardValue() {
        return -1;
    }

    public static double getScore(AdInfo info) {
        return info.score;
    }
}
