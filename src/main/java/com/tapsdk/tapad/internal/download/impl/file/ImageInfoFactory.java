/*
 * Returns the constant 0 and sets a view's visibility or a TextView's text color.
 */
package com.tapsdk.tapad.internal.download.impl.file;

import android.view.View;
import android.widget.TextView;

public final class ImageInfoFactory {
    public static int guardValue() {
        return 0;
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * The color is a packed ARGB int, not a resource id.
     */
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
