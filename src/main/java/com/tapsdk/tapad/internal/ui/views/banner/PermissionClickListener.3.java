package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

/**
 * Reads the permission collections from the ad info and passes them, with the activity given at
 * construction, to PermissionDialogs.showPermissions.
 */
class PermissionClickListener implements View.OnClickListener {
    final PortraitBannerView view;
    final Activity activity;
    final AdInfo info;

    PermissionClickListener(PortraitBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These locals start as null and are filled by the steps below. Any step that runs before
        // its input is filled receives null.
        AdPermissionCollections collections = null;
        Activity activity = null;
        String s = "\u06e6\u06df\u06e6";
        AdInfo adInfo = null;
        // The steps run in the order given by the dispatched state codes.
        while (true) {
            switch (StateDispatcher.stateCode((Object) s)) {
                // This is the only way out of the loop.
                case 1747931:
                    return;
                case 1749821:
                    adInfo = getInfo(this);
                    s = "\u06e8\u06e2\u06e5";
                    continue;
                case 1750593:
                    PermissionDialogs.showPermissions(activity, collections);
                    s = "\u06e0\u06e8\u06e3";
                    continue;
                case 1753421:
                    activity = getActivity(this);
                    s = "\u06e2\u06e7\u06e2";
                    continue;
                // Every state code not listed above lands here and reads the permissions from the
                // current adInfo.
                default:
                    collections = JsonStringReader.getPermissions(adInfo);
                    s = "\u06e3\u06e1\u06df";
                    continue;
            }
        }
    }

    /**
     * Returns null when the guard is positive. getInfo follows the same rule with its own guard.
     */
    public static Activity getActivity(Object object) {
        int guard = JsonStringReader.guardValue();
        if (guard <= 0) {
            return ((PermissionClickListener) object).activity;
        }
        return null;
    }

    public static AdInfo getInfo(Object object) {
        int guard = ClickTracker.guardValue();
        if (guard <= 0) {
            return ((PermissionClickListener) object).info;
        }
        return null;
    }
}
