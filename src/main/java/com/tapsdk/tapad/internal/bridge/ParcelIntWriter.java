package com.tapsdk.tapad.internal.bridge;

public final class ParcelIntWriter {
}
