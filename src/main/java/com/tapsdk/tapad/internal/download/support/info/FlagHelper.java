package com.tapsdk.tapad.internal.download.support.info;

public final class FlagHelper {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static String getUrl(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).cachedVideoUri;
    }

    public static int guardValue() {
        return 1;
    }

    public static void setOnClickListener(Object view, android.view.View.OnClickListener listener) {
        ((android.view.View) view).setOnClickListener(listener);
    }

    public static void setText(Object textView, String text) {
        ((android.widget.TextView) textView).setText(text);
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static int getStatus(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).installType;
    }

    public static int typeOf(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.installType;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static String normalizePath(String path) {
        return new java.io.File(path).getAbsolutePath();
    }
}
