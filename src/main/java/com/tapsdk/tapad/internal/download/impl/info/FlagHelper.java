package com.tapsdk.tapad.internal.download.impl.info;

public final class FlagHelper {
    public static int guardValue() {
        return 1;
    }

    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }
}
