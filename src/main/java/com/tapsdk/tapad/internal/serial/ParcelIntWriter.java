package com.tapsdk.tapad.internal.serial;

public final class ParcelIntWriter {
}
