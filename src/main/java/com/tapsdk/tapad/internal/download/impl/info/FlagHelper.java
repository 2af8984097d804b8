/*
 * Returns the constant 1 and forwards text and visibility changes to a view.
 */
package com.tapsdk.tapad.internal.download.impl.info;

import android.view.View;
import android.widget.TextView;

public final class FlagHelper {
    public static int guardValue() {
        return 1;
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /**
     * The visibility argument should be one of View.VISIBLE, INVISIBLE or GONE.
     */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
