package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Opens the ad's detail text in a permission dialog on the given activity; this listener never
 * reads the stored bannerView.
 */
class PermissionClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;


    PermissionClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // The detail text is taken from adInfo at click time, not at construction.
        PermissionDialogs.showDetail(getActivity(this), AdInfoUtils.getDetailText(getAdInfo(this)));
    }

    private static AdInfo getAdInfo(PermissionClickListener listener) {
        return listener.adInfo;
    }

    private static Activity getActivity(PermissionClickListener listener) {
        return listener.activity;
    }
}
