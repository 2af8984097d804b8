/*
 * Handles the landscape banner's close button. It asks the view to remove itself, then reports the
 * close to the banner's interaction listener through ParcelIntReader.notifyClose. The static
 * helpers wrap each field read and LandscapeBannerView call that onClick makes.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.n.ParcelIntReader;

/**
 * Close-button handler for one LandscapeBannerView: removes the banner from its parent; the view
 * reference is fixed at construction.
 */
class LandscapeCloseClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;

    LandscapeCloseClickListener(LandscapeBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View view) {
        // removeBanner runs on every click, before and regardless of the listener and standalone
        // checks.
        removeBanner(getBannerView(this));
        // Fetched after the removal; the field is final, so this is the same view passed at
        // construction.
        LandscapeBannerView banner = getBannerView(this);
        // The listener is read only after removeBanner returns, so the null check sees the field
        // as it stands then.
        TapBannerAd.BannerInteractionListener bannerInteractionListener = getInteractionListener(banner);
        // Only report the click when a listener is set and the banner stands alone
        if (bannerInteractionListener != null && isStandalone(banner)) {
            // Reads the listener field again instead of reusing the local, so it passes whatever
            // the field holds at this moment.
            ParcelIntReader.notifyClose(getInteractionListener(getBannerView(this)));
        }
    }

    private static TapBannerAd.BannerInteractionListener getInteractionListener(LandscapeBannerView banner) {
        return banner.bannerInteractionListener;
    }

    private static LandscapeBannerView getBannerView(LandscapeCloseClickListener listener) {
        return listener.bannerView;
    }

    private static boolean isStandalone(LandscapeBannerView banner) {
        // Delegates to LandscapeBannerView's static getUseAlone; the result gates only the close
        // report, not the removal.
        return LandscapeBannerView.getUseAlone(banner);
    }

    private static void removeBanner(LandscapeBannerView banner) {
        LandscapeBannerView.callTryToRemoveSelf(banner);
    }
}
