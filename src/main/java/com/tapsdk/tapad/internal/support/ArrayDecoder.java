package com.tapsdk.tapad.internal.support;

public final class ArrayDecoder {
    public static float getDensity(android.util.DisplayMetrics metrics) {
        return metrics.density;
    }

    public static android.content.res.Resources getResources(Object context) {
        return ((android.content.Context) context).getResources();
    }
}
