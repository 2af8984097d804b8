package com.tapsdk.tapad.internal.serialization.parcel;

public final class ParcelWriter {
}
