/*
 * Static one-line wrappers around View, MediaPlayer and the landscape banner view, plus two ids
 * from the app's R class and Math.max.
 */
package com.tapsdk.tapad.support;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.weldador.hcx.R;

public final class AdViewUtils {
    public static int adLogoImageViewId() {
        return R.id.tapad_splash_logo_image;
    }

    public static Resources getResources(View view) {
        return view.getResources();
    }

    /**
     * The player is typed as Object and cast, so anything other than a MediaPlayer throws
     * ClassCastException.
     */
    public static void attachDisplay(Object player, SurfaceHolder holder) {
        ((MediaPlayer) player).setDisplay(holder);
    }

    /**
     * Same cast rule: only a LandscapeBannerView is accepted.
     */
    public static void updateLandscapeBanner(Object bannerView) {
        ((LandscapeBannerView) bannerView).updateInteractionLayout();
    }

    public static int downloadProgressBarId() {
        return R.id.tapad_banner_progress;
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }
}
