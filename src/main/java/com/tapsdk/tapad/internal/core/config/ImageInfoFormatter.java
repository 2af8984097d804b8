/*
 * Casts Object arguments to their platform or SDK types and forwards to them. It renders a right
 * banner, decodes through StringAppender, reads a Bundle int, returns a constant -1 and drives a
 * MediaPlayer's volume and start.
 */
package com.tapsdk.tapad.internal.core.config;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ImageInfoFormatter {
    public static void bindRightBanner(Object bannerView, Object activity, Object adInfo, Object presenter) {
        ((RightBannerView) bannerView).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getInt(Object bundle, String key, int defaultValue) {
        // Bundle.getInt returns defaultValue when the key is missing or holds another type.
        return ((Bundle) bundle).getInt(key, defaultValue);
    }

    public static int guardValue() {
        return -1;
    }

    /**
     * MediaPlayer volume scalars run from 0.0 for silence to 1.0 for full volume, one per channel.
     */
    public static void setVolume(Object player, float left, float right) {
        ((MediaPlayer) player).setVolume(left, right);
    }

    /**
     * The player must already be prepared, or MediaPlayer reports an error instead of playing.
     */
    public static void start(Object player) {
        ((MediaPlayer) player).start();
    }
}
