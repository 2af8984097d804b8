package com.tapsdk.tapad.internal.common;

public final class StateDispatcher {
    public static int fixedAspectRatioFrameLayoutId() {
        return com.weldador.hcx.R.id.tapad_splash_ad_area;
    }

    public static int skipFrameLayoutId() {
        return com.weldador.hcx.R.id.tapad_splash_skip;
    }

    public static String getImageUrl(com.tapsdk.tapad.model.entities.ImageInfo info) {
        return info.imageUrl;
    }
}
