/*
 * Sets a view's click listener or visibility, where visibility takes View.VISIBLE, INVISIBLE or
 * GONE.
 */
package com.tapsdk.tapad.internal.kit.bridge;

import android.view.View;

public final class ParcelWriter {
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
