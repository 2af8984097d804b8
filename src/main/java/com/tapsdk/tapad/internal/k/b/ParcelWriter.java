package com.tapsdk.tapad.internal.k.b;

public final class ParcelWriter {
}
