package com.tapsdk.tapad.internal.download.engine.helper;

public final class StringDecoder {
    public static int defaultBtnStringId() {
        return com.weldador.hcx.R.string.tapad_splash_button;
    }

    public static int defaultAdLogoTextId() {
        return com.weldador.hcx.R.string.tapad_splash_ad_logo;
    }
}
