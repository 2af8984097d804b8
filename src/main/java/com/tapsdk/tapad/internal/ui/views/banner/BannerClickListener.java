/*
 * Handles a click on a landscape banner by passing the activity and the ad's view-interaction info
 * to ActionDispatcher.handleInteraction. After that, it hands the banner's interaction listener to
 * PermissionDialogs.notifyClick. The constructor fixes the view, activity and ad info. onClick
 * reads them only through static accessors. Each accessor takes its target as a plain Object and
 * returns a field, or null when a guardValue() check in another class fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;

class BannerClickListener implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final LandscapeBannerView view;

    BannerClickListener(LandscapeBannerView landscapeBannerView, Activity activity, AdInfo adInfo) {
        this.view = landscapeBannerView;
        this.activity = activity;
        this.info = adInfo;
    }

    /**
     * Casts target to BannerClickListener, so passing any other object throws ClassCastException.
     * Returns null instead of the activity when AdInfoHelper.guardValue() is negative.
     */
    public static Activity getActivity(Object target) {
        if (AdInfoHelper.guardValue() >= 0) {
            return ((BannerClickListener) target).activity;
        }
        return null;
    }

    /**
     * Unlike its neighbours, this accessor expects the LandscapeBannerView rather than the
     * listener.
     */
    public static boolean isStandalone(Object target) {
        if (ActionDispatcher.guardValue() <= 0) {
            return LandscapeBannerView.getUseAlone((LandscapeBannerView) target);
        }
        return false;
    }

    public static AdInfo getInfo(Object target) {
        if (ActionDispatcher.guardValue() <= 0) {
            return ((BannerClickListener) target).info;
        }
        return null;
    }

    /**
     * The guard runs the opposite way to getInfo's: the listener comes back only when
     * ApkInfoSerializer.guardValue() is positive.
     */
    public static TapBannerAd.BannerInteractionListener getListener(Object target) {
        if (ApkInfoSerializer.guardValue() <= 0) {
            return null;
        }
        return ((LandscapeBannerView) target).bannerInteractionListener;
    }

    public static LandscapeBannerView getView(Object target) {
        if (ImageInfoFactory.guardValue() >= 0) {
            return ((BannerClickListener) target).view;
        }
        return null;
    }

    @Override
    public void onClick(View clickedView) {
        ActionDispatcher.handleInteraction(getActivity(this), AdInfoHelper.viewInteractionInfoOf(getInfo(this)));
        LandscapeBannerView bannerView = getView(this);
        TapBannerAd.BannerInteractionListener listener = getListener(bannerView);
        if (listener != null) {
            // The listener hears of the click only when it is non-null and the banner stands alone.
            boolean standalone = isStandalone(bannerView);
            if (standalone) {
                PermissionDialogs.notifyClick(getListener(getView(this)));
            }
        }
    }
}
