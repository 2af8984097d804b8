/*
 * Click handler that, on a tap, takes the activity and ad info it was built with, gets the ad's
 * permission collections through JsonStringReader and passes them to PermissionDialogs to show for
 * that activity.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

class PermissionCollectionsClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;


    PermissionCollectionsClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // Neither the activity nor the ad info is checked for null before these calls.
        PermissionDialogs.showPermissions(getActivity(this), JsonStringReader.getPermissionCollections(getAdInfo(this)));
    }

    /**
     * Static accessor for the listener's stored ad info, used by onClick.
     */
    private static AdInfo getAdInfo(PermissionCollectionsClickListener listener) {
        return listener.adInfo;
    }

    private static Activity getActivity(PermissionCollectionsClickListener listener) {
        return listener.activity;
    }
}
