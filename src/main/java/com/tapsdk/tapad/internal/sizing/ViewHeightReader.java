package com.tapsdk.tapad.internal.sizing;

import android.view.View;

public final class ViewHeightReader {
    public static int guardValue() {
        return 1;
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }
}
