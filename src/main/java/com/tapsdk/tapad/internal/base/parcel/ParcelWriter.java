/*
 * Writes one string, which may be null, into the Parcel.
 */
package com.tapsdk.tapad.internal.base.parcel;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeString(Parcel out, String value) {
        out.writeString(value);
    }
}
