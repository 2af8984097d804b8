package com.tapsdk.tapad.internal.serialization.parcel;

public final class ParcelWriter {
    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }
}
