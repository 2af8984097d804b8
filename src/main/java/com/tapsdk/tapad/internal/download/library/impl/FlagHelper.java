/*
 * Reads an ad's cached video URI and install type. It also sets click listeners, text and
 * visibility on views passed as Object, casting each to View or TextView first.
 */
package com.tapsdk.tapad.internal.download.library.impl;

import android.view.View;
import android.widget.TextView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class FlagHelper {
    public static String getCachedVideoUri(AdInfo adInfo) {
        return adInfo.cachedVideoUri;
    }

    public static void setOnClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    /**
     * A non-TextView argument throws ClassCastException at the cast.
     */
    public static void setText(Object view, CharSequence text) {
        ((TextView) view).setText(text);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static int getInstallType(AdInfo adInfo) {
        return adInfo.installType;
    }
}
