package com.tapsdk.tapad.internal.download.support.registry;

public final class FlagHelper {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int downloadFrameLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_download;
    }

    public static int bannerImageViewId() {
        return com.weldador.hcx.R.id.tapad_banner_icon;
    }

    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setViewVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }
}
