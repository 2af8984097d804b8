package com.tapsdk.tapad.internal.download.engine.util;

public final class FlagHelper {
    public static void notifySkip(com.tapsdk.tapad.TapSplashAd.AdInteractionListener listener) {
        listener.onAdSkip();
    }

    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }
}
