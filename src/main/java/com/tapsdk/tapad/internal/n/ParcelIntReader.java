package com.tapsdk.tapad.internal.n;

public final class ParcelIntReader {
}
