/*
 * Passes decoding to StringAppender.decode, returns a fixed -1, and returns two string resource
 * ids. These ids must be resolved with getString or setText(int) before display.
 */
package com.tapsdk.tapad.internal.download.support.runner;

import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class StringDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int interactionSeed() {
        return -1;
    }

    public static int adLogoTextId() {
        return R.string.tapad_banner_ad_logo;
    }

    public static int stateTextId() {
        return R.string.tapad_banner_install;
    }
}
