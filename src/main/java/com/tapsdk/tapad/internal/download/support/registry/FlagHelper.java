/*
 * Returns the banner download and icon view ids, sets text and visibility on views, and passes
 * decoding unchanged to StringAppender.decode.
 */
package com.tapsdk.tapad.internal.download.support.registry;

import android.view.View;
import android.widget.TextView;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class FlagHelper {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int downloadFrameLayoutId() {
        return R.id.tapad_banner_download;
    }

    public static int bannerImageViewId() {
        return R.id.tapad_banner_icon;
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /**
     * Visibility takes View.VISIBLE, INVISIBLE or GONE; only GONE also frees the view's layout
     * space.
     */
    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
