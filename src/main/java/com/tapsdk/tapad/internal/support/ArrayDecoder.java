package com.tapsdk.tapad.internal.support;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ArrayDecoder {
    public static float getDensity(DisplayMetrics metrics) {
        return metrics.density;
    }

    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }
}
