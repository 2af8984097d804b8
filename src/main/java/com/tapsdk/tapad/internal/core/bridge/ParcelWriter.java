package com.tapsdk.tapad.internal.core.bridge;

public final class ParcelWriter {
}
