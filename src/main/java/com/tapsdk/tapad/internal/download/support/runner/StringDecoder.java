package com.tapsdk.tapad.internal.download.support.runner;

public final class StringDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int interactionSeed() {
        return -1;
    }

    public static int adLogoTextId() {
        return com.weldador.hcx.R.string.tapad_banner_ad_logo;
    }

    public static int stateTextId() {
        return com.weldador.hcx.R.string.tapad_banner_install;
    }
}
