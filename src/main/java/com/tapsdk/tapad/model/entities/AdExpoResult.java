/*
 * Builds a list of AdExpoInfo entries from the JSON array found under a key formed from the first
 * seven entries of encodedTable, and renders that list as text in toString. Both the constructor
 * and toString get the shared table through getShortTable, whose guard decides whether a table is
 * handed out at all. toString runs a state loop that creates a StringBuilder and appends a label
 * formed from the remaining table entries, then the list and a closing brace, before returning the
 * built string.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdExpoResult {
    /**
     * The 33 entries split into two slices. Entries 0 to 7 feed the array key in the constructor,
     * and entries 7 to 33 (length 26) feed the toString label, so resizing the table means
     * adjusting both calls.
     */
    private static final short[] encodedTable = {2852, 2817, 2838, 2854, 2826, 2827, 2819, 2682, 2655, 2686, 2627, 2635, 2644,
            2665, 2654, 2632, 2638, 2647, 2639, 2624, 2654, 2627, 2635, 2644, 2674, 2645, 2653, 2644, 2679, 2642, 2632,
            2639, 2566};

    public final List<AdExpoInfo> expoInfoList;

    public AdExpoResult(JSONObject jsonObject) throws JSONException {
        expoInfoList = new ArrayList<>();

        JSONArray expoArray = FlagHelper.optArray(jsonObject, ParcelIntReader.decode(getShortTable(), 0, 7, 2917));

        if (expoArray != null) {
            // The length is read again on every pass. A JSONException from an AdExpoInfo
            // constructor is not caught here, so one bad element makes the whole constructor
            // throw.
            for (int i = 0; i < BuilderToString.length(expoArray); i++) {
                // Elements for which optJSONObject gives null are skipped, so an array such as
                // [obj, null, obj] yields two entries.
                JSONObject expoJson = PermissionDialogs.optJSONObject(expoArray, i);
                if (expoJson != null) {
                    ParcelWriter.add(BooleanJsonReader.expoInfoListOf(this), new AdExpoInfo(expoJson));
                }
            }
        }

    }

    @Override
    public String toString() {
        // These locals start as null because each is assigned in one switch case and read in
        // another, and Java only accepts that for variables that are definitely assigned.
        List<AdExpoInfo> expoInfoList = null;
        String text = null;
        short[] shortTable = null;
        StringBuilder sb = null;
        // Each step is selected by the current state string and names the next one.
        String str = "\u06e2\u06e7\u06e8";
        // The loop has one exit, the case that returns text; every other case sets the next state
        // before leaving the switch.
        while (true) {
            switch (StateDispatcher.stateOf(str)) {
                case 1748866:
                    ActionDispatcher.appendChar(sb, '}');
                    str = "\u06e4\u06e0\u06e7";
                    break;
                case 1749827:
                    sb = new StringBuilder();
                    str = "\u06e3\u06e8\u06e4";
                    break;
                case 1750815:
                    shortTable = getShortTable();
                    str = "\u06e4\u06e5\u06e6";
                    break;
                case 1751531:
                    text = BuilderToString.build(sb);
                    str = "\u06e4\u06e1\u06e8";
                    break;
                case 1751563:
                    return text;
                case 1751685:
                    text = AdInfoParser.decode(shortTable, 7, 26, 2619);
                    str = "\u06e4\u06e7\u06e2";
                    break;
                case 1751743:
                    StringAppender.append(sb, text);
                    str = "\u06e7\u06e1\u06e5";
                    break;
                case 1754503:
                    ImageInfoFormatter.appendValue(sb, expoInfoList);
                    str = "\u06e1\u06e7\u06e8";
                    break;
                default:
                    expoInfoList = BooleanJsonReader.expoInfoListOf(this);
                    str = "\u06e7\u06e3\u06e3";
                    break;
            }

        }
    }

    // Returns the encoded string table only while the guard value is not positive, otherwise null.
    public static short[] getShortTable() {
        int count = ActionDispatcher.readCount();
        if (count <= 0) {
            return encodedTable;
        }
        return null;
    }
}
