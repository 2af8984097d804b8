/*
 * Returns R ids for the banner permission and title text views, and for the banner ad logo and
 * install strings.
 */
package com.tapsdk.tapad.internal.download.impl.handler;

import com.weldador.hcx.R;

public final class StringDecoder {
    public static int permissionTextViewId() {
        return R.id.tapad_banner_permission;
    }

    public static int appNameTextViewId() {
        return R.id.tapad_banner_title;
    }

    public static int adLabelTextId() {
        return R.string.tapad_banner_ad_logo;
    }

    public static int installTextId() {
        return R.string.tapad_banner_install;
    }
}
