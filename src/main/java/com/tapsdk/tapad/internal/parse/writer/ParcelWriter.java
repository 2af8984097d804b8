package com.tapsdk.tapad.internal.parse.writer;

public final class ParcelWriter {
}
