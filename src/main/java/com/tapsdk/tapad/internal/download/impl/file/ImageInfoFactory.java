package com.tapsdk.tapad.internal.download.impl.file;

public final class ImageInfoFactory {
    public static int guardValue() {
        return 0;
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setTextColor(android.widget.TextView view, int color) {
        view.setTextColor(color);
    }
}
