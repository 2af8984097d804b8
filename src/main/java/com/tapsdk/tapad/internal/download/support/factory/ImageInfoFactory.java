package com.tapsdk.tapad.internal.download.support.factory;

public final class ImageInfoFactory {
    public static int getSeparator() {
        return com.weldador.hcx.R.string.tapad_permissions_general;
    }

    public static void setFrameVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setTextColorOf(android.widget.TextView view, int color) {
        view.setTextColor(color);
    }
}
