package com.tapsdk.tapad.internal.sizing;

public final class ViewHeightReader {
    public static int guardValue() {
        return 1;
    }

    public static int getHeight(android.view.View view) {
        return view.getHeight();
    }
}
