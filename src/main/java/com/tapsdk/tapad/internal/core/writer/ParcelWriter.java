package com.tapsdk.tapad.internal.core.writer;

public final class ParcelWriter {
}
