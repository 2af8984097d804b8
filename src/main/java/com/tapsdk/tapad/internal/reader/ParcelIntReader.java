package com.tapsdk.tapad.internal.reader;

public final class ParcelIntReader {
}
