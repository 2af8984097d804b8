/*
 * Renders a bottom banner for an activity, an ad and a download presenter, passes decoding
 * unchanged to StringAppender.decode, and returns the volume view id.
 */
package com.tapsdk.tapad.internal.download.library.factory;

import android.app.Activity;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class ImageInfoFactory {
    /**
     * The banner arrives as Object and is cast to BottomBannerView. render is then called with the
     * other three arguments in the same order; a wrong type throws ClassCastException.
     */
    public static void bindBottomBanner(Object bannerView, Activity activity, AdInfo adInfo, DownloadPresenter presenter) {
        ((BottomBannerView) bannerView).render(activity, adInfo, presenter);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getVolumeImageViewId() {
        return R.id.tapad_reward_volume;
    }
}
