package com.tapsdk.tapad.internal.serialization.parcel;

import android.view.View;

public final class ParcelWriter {
    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
