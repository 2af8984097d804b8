package com.tapsdk.tapad.internal.misc;

public final class ParcelIntReader {
}
