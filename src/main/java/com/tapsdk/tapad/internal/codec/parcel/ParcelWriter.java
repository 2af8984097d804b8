package com.tapsdk.tapad.internal.codec.parcel;

public final class ParcelWriter {
}
