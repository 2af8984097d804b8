package com.tapsdk.tapad.internal.utils.parcel;

public final class ParcelWriter {
}
