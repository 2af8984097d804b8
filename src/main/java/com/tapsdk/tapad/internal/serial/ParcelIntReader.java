package com.tapsdk.tapad.internal.serial;

public final class ParcelIntReader {
    public static void appendInt(StringBuilder builder, int value) {
        builder.append(value);
    }
}
