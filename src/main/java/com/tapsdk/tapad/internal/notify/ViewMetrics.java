package com.tapsdk.tapad.internal.notify;

public final class ViewMetrics {
    public static int guardValue() {
        return 1;
    }

    public static int getHeight(Object view) {
        return ((android.view.View) view).getHeight();
    }
}
