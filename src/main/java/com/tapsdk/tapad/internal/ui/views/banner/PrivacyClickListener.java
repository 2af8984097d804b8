package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Click handler that opens the ad's privacy URL in a web view dialog, using the activity and ad
 * passed in at construction.
 */
class PrivacyClickListener implements View.OnClickListener {

    final RightBannerView view;
    final Activity activity;
    final AdInfo info;

    PrivacyClickListener(RightBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These locals start null and are filled by earlier steps; the dialog step passes whatever
        // activity and privacy URL hold at that point.
        String privacyUrl = null;
        Activity activity = null;
        String str = "\u06e4\u06e6\u06e5";
        AdInfo info = null;
        // Each step chooses the next one through the dispatcher's value for the state key
        while (true) {
            switch (StateDispatcher.dispatch(str)) {
                case 56327:
                    PermissionDialogs.showDialog(activity, privacyUrl);
                    str = "\u06e1\u06e5\u06e1";
                    break;
                case 1748764:
                    privacyUrl = AdInfoUtils.getPrivacyUrl(info);
                    str = "\u06e0\u06e7";
                    break;
                case 1748797:
                    return;
                case 1751715:
                    activity = getActivity(this);
                    str = "\u06e0\u06e5\u06e1";
                    break;
                default:
                    info = getInfo(this);
                    str = "\u06e1\u06e4\u06df";
                    break;
            }
        }
    }

    /**
     * Returns the stored activity only while the flag is positive, otherwise null.
     */
    public static Activity getActivity(Object listener) {
        if (BooleanJsonReader.getFlag() > 0) {
            return ((PrivacyClickListener) listener).activity;
        }
        return null;
    }

    /**
     * Returns the stored ad info only while the count is positive, otherwise null.
     */
    public static AdInfo getInfo(Object listener) {
        if (ParcelWriter.getCount() > 0) {
            return ((PrivacyClickListener) listener).info;
        }
        return null;
    }
}
