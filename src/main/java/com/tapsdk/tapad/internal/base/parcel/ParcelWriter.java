package com.tapsdk.tapad.internal.base.parcel;

public final class ParcelWriter {
}
