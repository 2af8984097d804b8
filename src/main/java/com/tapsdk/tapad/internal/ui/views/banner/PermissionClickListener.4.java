package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

/**
 * Click handler that shows the ad's permission collection in a dialog, using the activity and ad
 * passed in at construction.
 */
class PermissionClickListener implements View.OnClickListener {

    final RightBannerView view;
    final Activity activity;
    final AdInfo info;

    PermissionClickListener(RightBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These locals start null; each step reads values left by earlier steps, so reordering the
        // states changes what the dialog receives.
        AdPermissionCollections permissions = null;
        Activity activity = null;
        String str = "\u06e3\u06e7\u06e3";
        AdInfo info = null;
        // Each step chooses the next one through the dispatcher's value for the state key
        while (true) {
            switch (StateDispatcher.dispatch(str)) {
                case 56570:
                    permissions = JsonStringReader.getPermissions(info);
                    str = "\u06e2\u06e8\u06e3";
                    break;
                case 1749853:
                    PermissionDialogs.showPermissions(activity, permissions);
                    str = "\u06e8\u06e2\u06e2";
                    break;
                case 1750783:
                    activity = getActivity(this);
                    str = "\u06e8\u06e2\u06e1";
                    break;
                case 1755431:
                    info = getInfo(this);
                    str = "\u06e8\u06e2";
                    break;
                // Any key that maps to none of the listed cases ends the handler.
                default:
                    return;
            }
        }
    }

    /**
     * The guard here is inverted compared with getActivity: the info is returned only when the
     * count is zero or below.
     */
    public static AdInfo getInfo(Object listener) {
        if (WebViewHelper.getCount() <= 0) {
            return ((PermissionClickListener) listener).info;
        }
        return null;
    }

    /**
     * Returns the stored activity only while the count is positive, otherwise null.
     */
    public static Activity getActivity(Object listener) {
        if (ImageInfoFactory.getCount() > 0) {
            return ((PermissionClickListener) listener).activity;
        }
        return null;
    }
}
