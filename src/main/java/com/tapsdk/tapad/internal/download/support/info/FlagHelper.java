/*
 * View and ad helpers that cast Objects to View, TextView or AdInfo. They set listeners, text and
 * visibility, or read an ad's cached video URI and install type. The class also decodes through
 * StringAppender and offers a path helper.
 */
package com.tapsdk.tapad.internal.download.support.info;

import android.view.View;
import android.widget.TextView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import java.io.File;

public final class FlagHelper {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String getCachedVideoUri(Object adInfo) {
        return ((AdInfo) adInfo).cachedVideoUri;
    }

    public static int guardValue() {
        return 1;
    }

    public static void setOnClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void setText(Object textView, String text) {
        ((TextView) textView).setText(text);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static int getInstallType(Object adInfo) {
        return ((AdInfo) adInfo).installType;
    }

    /**
     * Reads the same field as getInstallType but takes AdInfo directly, so no cast can fail.
     */
    public static int typeOf(AdInfo adInfo) {
        return adInfo.installType;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Resolves a relative path against the current working directory without removing . or ..
     * parts or following links. A null path throws NullPointerException.
     */
    public static String normalizePath(String path) {
        return new File(path).getAbsolutePath();
    }
}
