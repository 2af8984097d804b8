/*
 * Static forwarders that append to a StringBuilder, read an exposure status field, and set a
 * view's visibility.
 */
package com.tapsdk.tapad.internal.download.lib.dispatch;

import com.tapsdk.tapad.model.entities.AdExpoInfo;
import android.view.View;

public final class ActionDispatcher {
    public static void appendChar(StringBuilder builder, char c) {
        builder.append(c);
    }

    /**
     * Goes through append(Object), which writes String.valueOf(value), so a null value appends the
     * four characters null.
     */
    public static void appendValue(StringBuilder builder, Object value) {
        builder.append(value);
    }

    public static int getExpoStatus(AdExpoInfo info) {
        return info.expoStatus;
    }

    /**
     * The view arrives as Object and is cast, so anything that is not a View throws
     * ClassCastException.
     */
    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
