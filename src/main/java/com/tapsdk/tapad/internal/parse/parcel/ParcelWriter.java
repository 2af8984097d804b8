package com.tapsdk.tapad.internal.parse.parcel;

public final class ParcelWriter {
}
