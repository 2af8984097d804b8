package com.tapsdk.tapad.internal.download.impl.handler;

public final class StringDecoder {
    public static int permissionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_permission;
    }

    public static int appNameTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_title;
    }

    public static int adLabelTextId() {
        return com.weldador.hcx.R.string.tapad_banner_ad_logo;
    }

    public static int installTextId() {
        return com.weldador.hcx.R.string.tapad_banner_install;
    }
}
