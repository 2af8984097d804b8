package com.tapsdk.tapad.internal.kit.bridge;

public final class ParcelWriter {
}
