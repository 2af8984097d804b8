package com.tapsdk.tapad.internal.kit.base;

public final class ParcelWriter {
}
