/*
 * Supplies the splash ad area and skip view ids from R, and reads an ImageInfo's imageUrl field.
 */
package com.tapsdk.tapad.internal.common;

import com.tapsdk.tapad.model.entities.ImageInfo;
import com.weldador.hcx.R;

public final class StateDispatcher {
    public static int fixedAspectRatioFrameLayoutId() {
        return R.id.tapad_splash_ad_area;
    }

    public static int skipFrameLayoutId() {
        return R.id.tapad_splash_skip;
    }

    public static String getImageUrl(ImageInfo info) {
        return info.imageUrl;
    }
}
