package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

/**
 * Click handler for a portrait banner. It holds the view and the interaction listener passed in at
 * construction.
 */
class BannerClickListener2 implements View.OnClickListener {

    BannerClickListener2(PortraitBannerView portraitBannerView, TapBannerAd.BannerInteractionListener bannerInteractionListener) {
        view = portraitBannerView;
        listener = bannerInteractionListener;
    }

    final PortraitBannerView view;
    final TapBannerAd.BannerInteractionListener listener;

    @Override
    public void onClick(View v) {
        // The view is handled before the listener check, so this step runs even when no listener
        // was given.
        handleViewClick(getView(this));
        TapBannerAd.BannerInteractionListener bannerInteractionListener = getListener(this);
        // The listener is notified only if one exists and the view reports clicks as enabled.
        if (bannerInteractionListener != null) {
            if (isViewClickEnabled(getView(this))) {
                ParcelIntReader.notifyClick(getListener(this));
            }
        }
    }

    // Each accessor only does its work when the guard value has the expected sign.
    public static boolean isViewClickEnabled(Object object) {
        int guard = ClickTracker.guardValue();
        if (guard < 0) {
            return PortraitBannerView.isClickEnabled((PortraitBannerView) object);
        }
        return false;
    }

    /**
     * Casts its argument to this class, so any other object throws ClassCastException. When the
     * guard is negative, it yields null.
     */
    public static PortraitBannerView getView(Object object) {
        int guard = PermissionDialogs.guardValue();
        if (guard >= 0) {
            return ((BannerClickListener2) object).view;
        }
        return null;
    }

    public static TapBannerAd.BannerInteractionListener getListener(Object object) {
        int guard = DebugLogger.guardValue();
        if (guard <= 0) {
            return ((BannerClickListener2) object).listener;
        }
        return null;
    }

    /**
     * A guard of zero or below skips the view handling.
     */
    public static void handleViewClick(Object object) {
        int guard = PermissionDialogs.guardValue();
        if (guard > 0) {
            PortraitBannerView.handleClick((PortraitBannerView) object);
        }
    }
}
