/*
 * Reads a map from a Parcel, decodes through StringAppender, and reads an intent's data string.
 */
package com.tapsdk.tapad.internal.download.support.text;

import java.util.Map;
import android.os.Parcel;
import android.content.Intent;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class StringDecoder {
    /**
     * Fills the given map in place and loads value classes with the loader. It must match the
     * order used by writeMap.
     */
    public static void readMap(Parcel in, Map<String, String> map, ClassLoader loader) {
        in.readMap(map, loader);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Returns null when the intent carries no data URI.
     */
    public static String getDataString(Intent intent) {
        return intent.getDataString();
    }
}
