package com.tapsdk.tapad.internal.tools;

public final class ArrayDecoder {
    public static android.content.res.Resources getResources(Object context) {
        return ((android.content.Context) context).getResources();
    }

    public static int guardValue() {
        return -1;
    }

    public static float getDensity(Object displayMetrics) {
        return ((android.util.DisplayMetrics) displayMetrics).density;
    }
}
