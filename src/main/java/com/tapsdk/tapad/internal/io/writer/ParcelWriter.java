package com.tapsdk.tapad.internal.io.writer;

public final class ParcelWriter {
}
