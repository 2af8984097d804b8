package com.tapsdk.tapad.internal.parser.parcel;

public final class ParcelWriter {
}
