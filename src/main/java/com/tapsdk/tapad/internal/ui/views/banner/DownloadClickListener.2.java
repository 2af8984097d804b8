package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Reads a URL from the ad info and passes it, with the activity given at construction, to
 * PermissionDialogs.showUrl.
 */
class DownloadClickListener implements View.OnClickListener {

    DownloadClickListener(PortraitBannerView portraitBannerView, Activity activity, AdInfo adInfo) {
        view = portraitBannerView;
        this.activity = activity;
        info = adInfo;
    }

    final PortraitBannerView view;
    final Activity activity;
    final AdInfo info;

    @Override
    public void onClick(View v) {
        // These locals start as null and are filled by the steps below. Any step that runs before
        // its input is filled receives null.
        String url = null;
        Activity activity = null;
        String state = "\u06e5\u06e1\u06e0";
        AdInfo adInfo = null;
        // The steps run in the order given by the dispatched state codes.
        while (true) {
            switch (StateDispatcher.stateCode((Object) state)) {
                case 1748894:
                    PermissionDialogs.showUrl(activity, url);
                    state = "\u06e8\u06e0\u06df";
                    continue;
                case 1752493:
                    url = AdInfoUtils.getUrl(adInfo);
                    state = "\u06e1\u06e8\u06e5";
                    continue;
                case 1752516:
                    activity = getActivity(this);
                    state = "\u06e5\u06e4\u06e8";
                    continue;
                // This is the only way out of the loop.
                case 1755367:
                    return;
                // Every state code not listed above lands here and reads the ad info.
                default:
                    adInfo = getInfo(this);
                    state = "\u06e5\u06e0\u06e8";
                    continue;
            }
        }
    }

    /**
     * Returns null unless the guard is negative. getInfo follows the same rule with its own guard.
     */
    public static Activity getActivity(Object object) {
        int guard = ArrayStringHelper.guardValue();
        if (guard < 0) {
            return ((DownloadClickListener) object).activity;
        }
        return null;
    }

    public static AdInfo getInfo(Object object) {
        int guard = WebViewHelper.guardValue();
        if (guard < 0) {
            return ((DownloadClickListener) object).info;
        }
        return null;
    }
}
