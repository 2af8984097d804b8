/*
 * Returns the constant 1, or a view's height, which stays 0 until layout.
 */
package com.tapsdk.tapad.internal.notify;

import android.view.View;

public final class ViewMetrics {
    public static int guardValue() {
        return 1;
    }

    public static int getHeight(Object view) {
        return ((View) view).getHeight();
    }
}
