/*
 * Forwards decoding to StringAppender.decode and reads a nested JSON object by key.
 */
package com.tapsdk.tapad.internal.download.lib.dispatch;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class JsonObjectReader {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Uses getJSONObject, so a missing key or a non-object value throws JSONException rather than
     * returning null.
     */
    public static JSONObject readObject(JSONObject json, String key) throws JSONException {
        return json.getJSONObject(key);
    }
}
