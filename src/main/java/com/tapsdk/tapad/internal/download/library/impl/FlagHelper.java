package com.tapsdk.tapad.internal.download.library.impl;

public final class FlagHelper {
    public static String getCachedVideoUri(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.cachedVideoUri;
    }

    public static void setOnClickListener(Object view, android.view.View.OnClickListener listener) {
        ((android.view.View) view).setOnClickListener(listener);
    }

    public static void setText(Object view, CharSequence text) {
        ((android.widget.TextView) view).setText(text);
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static int getStatus(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.installType;
    }
}
