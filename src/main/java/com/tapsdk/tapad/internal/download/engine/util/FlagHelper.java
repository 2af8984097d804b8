/*
 * Static helpers that report a skip to a splash ad listener and set a TextView's text.
 */
package com.tapsdk.tapad.internal.download.engine.util;

import android.widget.TextView;
import com.tapsdk.tapad.TapSplashAd;

public final class FlagHelper {
    /**
     * Calls listener.onAdSkip directly on the calling thread, so a null listener throws
     * NullPointerException.
     */
    public static void notifySkip(TapSplashAd.AdInteractionListener listener) {
        listener.onAdSkip();
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
