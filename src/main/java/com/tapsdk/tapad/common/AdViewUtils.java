/*
 * Collects static one-liners for the banner and reward views. They decode strings through
 * StringAppender, refresh a landscape banner's interaction layout, clear lists, and return view
 * ids and fixed values. None keeps state.
 */
package com.tapsdk.tapad.common;

import android.content.Context;
import android.view.View;

import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import java.util.List;

public final class AdViewUtils {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeText(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int seed() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    /**
     * The cast throws ClassCastException unless the argument is a LandscapeBannerView.
     */
    public static void updateLandscapeBanner(Object bannerView) {
        ((LandscapeBannerView) bannerView).updateInteractionLayout();
    }

    public static void clear(List<?> list) {
        // Follows the List contract, so an unmodifiable list throws UnsupportedOperationException.
        list.clear();
    }

    public static int getBottomBannerViewId() {
        return R.id.tapad_reward_bottom_banner;
    }

    public static int adLogoTextViewId() {
        return R.id.tapad_banner_logo_text;
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static int seedSize() {
        return -1;
    }
}
