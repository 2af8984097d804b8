package com.tapsdk.tapad.internal.parcel;

public final class ParcelIntWriter {
}
