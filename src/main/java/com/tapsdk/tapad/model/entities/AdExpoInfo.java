/*
 * Holds a tracking id and an exposure status read from a JSON object, and renders both in
 * toString. The constructor decodes two keys from separate slices of the shared table and uses
 * them to read a string and an int. toString interleaves two decoded labels with the values read
 * back through NameProvider and ActionDispatcher, and adds the closing quote and brace itself.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.reader.ParcelIntReader;
import com.tapsdk.tapad.internal.text.ArrayDecoder;
import com.tapsdk.tapad.internal.text.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import org.json.JSONObject;

public class AdExpoInfo {

    /**
     * Both fields are public and non-final, so code outside the class can change them after
     * construction.
     */
    public String trackId;
    public int expoStatus;

    /**
     * 52 entries in four back-to-back slices: 0..7 and 8..18 give the two JSON keys, and 19..38
     * and 39..51 give the two toString labels.
     */
    private static final short[] encodedTable = {1674, 1676, 1695, 1693, 1685, 1697, 1687, 1690, 571, 550, 558, 561, 513, 557, 554, 575, 554, 555, 557, 1440, 1413, 1444, 1433, 1425, 1422, 1448, 1423, 1415, 1422, 1434, 1429, 1427, 1408, 1410, 1418, 1448, 1413, 1500, 1478, 1641, 1637, 1568, 1597, 1589, 1578, 1558, 1585, 1572, 1585, 1584, 1590, 1656};

    public AdExpoInfo(JSONObject jsonObject) {
        short[] encodedTable = getEncodedTable();
        String key = StateDispatcher.decodeString(encodedTable, 0, 8, 1790);
        this.trackId = JsonStringReader.readString(jsonObject, key);
        // The table is fetched again before the second key rather than reused, so each decode sees
        // the level check as it stands at that call.
        encodedTable = getEncodedTable();
        key = WebViewHelper.decodeString(encodedTable, 8, 11, 606);
        this.expoStatus = ParcelIntReader.readInt(jsonObject, key);
    }

    public static short[] getEncodedTable() {
        short[] encodedTable = null;
        // Unlike the getters in the other classes, this returns the table only for a positive
        // BooleanJsonReader level, and null otherwise.
        if (BooleanJsonReader.getLevel() > 0) {
            encodedTable = AdExpoInfo.encodedTable;
        }
        return encodedTable;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short[] encodedTable = getEncodedTable();
        StringAppender.append(builder, BooleanJsonReader.decodeString(encodedTable, 19, 20, 1505));
        StringAppender.append(builder, NameProvider.getTrackId(this));
        // Closes the quoted track id before the next label is appended.
        ActionDispatcher.appendChar(builder, '\'');
        encodedTable = getEncodedTable();
        StringAppender.append(builder, ArrayDecoder.decodeString(encodedTable, 39, 13, 1605));
        // The status is appended unquoted, as an int, before the closing brace.
        ParcelIntReader.appendInt(builder, ActionDispatcher.getExpoStatus(this));
        ActionDispatcher.appendChar(builder, '}');
        return BuilderToString.build(builder);
    }
}
