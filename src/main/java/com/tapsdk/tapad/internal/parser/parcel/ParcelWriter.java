package com.tapsdk.tapad.internal.parser.parcel;

import android.os.Message;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ParcelWriter {
    public static int flowSeed() {
        return 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static Message obtainMessage() {
        return Message.obtain();
    }
}
