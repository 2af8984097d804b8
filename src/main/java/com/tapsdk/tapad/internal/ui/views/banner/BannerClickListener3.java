package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.n.ParcelIntReader;

/**
 * Click handler for one LandscapeBannerView; the view reference is fixed at construction.
 */
class BannerClickListener3 implements View.OnClickListener {

    final LandscapeBannerView bannerView;

    BannerClickListener3(LandscapeBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View view) {
        // prepareBanner runs on every click, before and regardless of the listener and clickable
        // checks.
        prepareBanner(getBannerView(this));
        LandscapeBannerView _bannerView = getBannerView(this);
        // The listener is read only after prepareBanner returns, so the null check sees the field
        // as it stands then.
        TapBannerAd.BannerInteractionListener bannerInteractionListener = getInteractionListener(_bannerView);
        // Only report the click when a listener is set and the banner accepts clicks
        if (bannerInteractionListener != null && isClickable(_bannerView)) {
            ParcelIntReader.notifyBannerClick(getInteractionListener(getBannerView(this)));
        }
    }

    private static TapBannerAd.BannerInteractionListener getInteractionListener(LandscapeBannerView _bannerView) {
        return _bannerView.bannerInteractionListener;
    }

    private static LandscapeBannerView getBannerView(BannerClickListener3 listener) {
        return listener.bannerView;
    }

    private static boolean isClickable(LandscapeBannerView _bannerView) {
        return LandscapeBannerView.getUseAlone(_bannerView);
    }

    private static void prepareBanner(LandscapeBannerView _bannerView) {
        LandscapeBannerView.callTryToRemoveSelf(_bannerView);
    }
}
