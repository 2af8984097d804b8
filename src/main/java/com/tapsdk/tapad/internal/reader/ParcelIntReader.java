package com.tapsdk.tapad.internal.reader;

import org.json.JSONObject;

public final class ParcelIntReader {
    public static void appendInt(StringBuilder builder, int value) {
        builder.append(value);
    }

    public static int readInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
