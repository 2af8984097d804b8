/*
 * Writes one int at the parcel's current position and advances it.
 */
package com.tapsdk.tapad.internal.parcelio;

import android.os.Parcel;

public final class ParcelIntWriter {
    public static void writeInt(Parcel out, int value) {
        out.writeInt(value);
    }
}
