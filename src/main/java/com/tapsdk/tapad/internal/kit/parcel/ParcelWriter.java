package com.tapsdk.tapad.internal.kit.parcel;

public final class ParcelWriter {
}
