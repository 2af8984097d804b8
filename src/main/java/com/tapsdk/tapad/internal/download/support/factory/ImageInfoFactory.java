/*
 * Returns the general permissions string id and sets a view's visibility and a text view's color.
 */
package com.tapsdk.tapad.internal.download.support.factory;

import android.view.View;
import android.widget.TextView;
import com.weldador.hcx.R;

public final class ImageInfoFactory {
    public static int getPermissionsGeneralTextId() {
        return R.string.tapad_permissions_general;
    }

    public static void setFrameVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * The color is a packed ARGB int, such as 0xFF000000 for opaque black, not a color resource
     * id.
     */
    public static void setTextColorOf(TextView view, int color) {
        view.setTextColor(color);
    }
}
