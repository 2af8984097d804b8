package com.tapsdk.tapad.internal.parser.parcel;

public final class ParcelWriter {
    public static int flowSeed() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static android.os.Message obtainMessage() {
        return android.os.Message.obtain();
    }
}
