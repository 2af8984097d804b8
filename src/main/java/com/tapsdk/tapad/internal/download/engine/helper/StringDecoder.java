/*
 * Returns the R string ids of the splash button text and the splash ad logo text.
 */
package com.tapsdk.tapad.internal.download.engine.helper;

import com.weldador.hcx.R;

public final class StringDecoder {
    public static int defaultBtnStringId() {
        return R.string.tapad_splash_button;
    }

    public static int defaultAdLogoTextId() {
        return R.string.tapad_splash_ad_logo;
    }
}
