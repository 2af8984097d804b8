package com.tapsdk.tapad.common;

import com.tapsdk.tapad.model.entities.StringAppender;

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

    public static void resume(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView) bannerView).updateInteractionLayout();
    }

    public static void clear(java.util.List<?> list) {
        list.clear();
    }

    public static int getBottomBannerViewId() {
        return com.weldador.hcx.R.id.tapad_reward_bottom_banner;
    }

    public static int adLogoTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_logo_text;
    }

    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    public static int percent(int a, int b) {
        return Math.max(a, b);
    }

    public static int seedSize() {
        return -1;
    }
}
