package com.tapsdk.tapad.internal.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ArrayDecoder {
    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }

    public static int guardValue() {
        return -1;
    }

    public static float getDensity(Object displayMetrics) {
        return ((DisplayMetrics) displayMetrics).density;
    }
}
