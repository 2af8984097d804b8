/*
 * Builds a code and message pair from a JSON object, using keys decoded from a static short array.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.utils.parcel.ParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class UserActionResult {
    // Encoded JSON keys, decoded on use
    private static final short[] encodedShorts = {2467, 2479, 2468, 2469, 2653, 2645, 2627, 2627, 2641, 2647, 2645};
    public int code;
    public String message;

    public UserActionResult(JSONObject jsonObject) throws JSONException {
        // getInt and getString throw JSONException when a key is absent, so either missing field
        // aborts construction; elements 0 to 3 and 4 to 10 hold the two keys.
        this.code = jsonObject.getInt(JsonStringReader.decode(getEncodedShorts(), 0, 4, 2496));
        this.message = jsonObject.getString(ParcelWriter.decode(getEncodedShorts(), 4, 7, 2608));
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }
}
