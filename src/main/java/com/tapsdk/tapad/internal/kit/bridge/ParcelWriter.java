package com.tapsdk.tapad.internal.kit.bridge;

public final class ParcelWriter {
    public static void setOnClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }
}
