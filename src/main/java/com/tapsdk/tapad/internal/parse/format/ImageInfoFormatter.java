package com.tapsdk.tapad.internal.parse.format;

public final class ImageInfoFormatter {
    public static int getWidth() {
        return -1;
    }

    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    public static double getScore(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.score;
    }
}
