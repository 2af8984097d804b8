/*
 * Wraps the default-image settings of a JSON configuration. The constructor reads one nested
 * object under a key decoded from the first 14 table entries and hands it to DefaultImages.
 * toString prints those images between a decoded prefix and a closing brace. Both paths obtain the
 * table through getEncodedTable.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.download.lib.dispatch.JsonObjectReader;
import com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.lib.factory.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.lib.runner.StringDecoder;
import com.tapsdk.tapad.internal.kit.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.text.BuilderToString;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfiguration {

    /**
     * Final, and assigned exactly once in the constructor from the nested JSON object.
     */
    public final DefaultImages defaultImages;

    private static final short[] encodedTable = {932, 933, 934, 929, 949, 940, 948, 927, 937, 941, 929, 935, 933, 947, 2597, 2560, 2599, 2571, 2570, 2562, 2573, 2563, 2577, 2582, 2565, 2576, 2573, 2571, 2570, 2591, 2560, 2561, 2562, 2565, 2577, 2568, 2576, 2605, 2569, 2565, 2563, 2561, 2583, 2649};

    public AdConfiguration(JSONObject jsonObject) throws JSONException {
        short[] encodedTable = getEncodedTable();
        String key = JsonObjectReader.decodeString(encodedTable, 0, 14, 960);
        // Whatever readObject returns for the key is passed to DefaultImages unchanged.
        JSONObject defaultImages = JsonObjectReader.readObject(jsonObject, key);
        this.defaultImages = new DefaultImages(defaultImages);
    }

    public static short[] getEncodedTable() {
        short[] encodedTable = null;
        // The table is returned only when StringDecoder.getLevel() is negative; otherwise null
        // goes on to the decoders.
        if (StringDecoder.getLevel() < 0) {
            encodedTable = AdConfiguration.encodedTable;
        }
        return encodedTable;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short[] encodedTable = getEncodedTable();
        // Entries 14..43, the remaining 30 of the 44-entry table, form the prefix.
        StringAppender.append(builder, AdInfoHelper.decodeString(encodedTable, 14, 30, 2660));
        // The images are obtained through ImageInfoFactory rather than from the field directly,
        // and that result is what gets formatted.
        DefaultImages defaultImages = ImageInfoFactory.extractImages(this);
        ImageInfoFormatter.append(builder, defaultImages);
        ActionDispatcher.appendChar(builder, '}');
        return BuilderToString.build(builder);
    }
}
