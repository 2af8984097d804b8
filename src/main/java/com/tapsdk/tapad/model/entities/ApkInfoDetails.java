/*
 * Holds the metadata of one downloadable package (name, size, md5, version code and name,
 * identifier and a list of ApkUrlInfo entries) and moves it between JSON, Android Parcels and a
 * readable string. The JSON constructor and toString get their key and label text by decoding
 * slices of one shared short table, which getEncodedTable hands out subject to a guard count. The
 * Parcel constructor and writeToParcel must handle the seven fields in the same order, with the
 * list last, or reading back would shift every value.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApkInfoDetails implements Parcelable {

    /**
     * Shared source for the JSON keys and toString labels; each use passes a start offset, a
     * length and an extra number, and the slices sit back to back from offset 0.
     */
    private static final short[] encodedTable = new short[]{3161, 3158, 3162, 3154, 2188, 2198, 2181, 2202, 755, 762, 683, 1964, 1983, 1960, 1961, 1971, 1973, 1972, 1925, 1977, 1973, 1982, 1983, 2747, 2728, 2751, 2750, 2724, 2722, 2723, 2706, 2723, 2732, 2720, 2728, 483, 494, 495, 484, 510, 483, 492, 483, 495, 504, 1030, 1047, 1036, 1080, 1042, 1045, 1035, 1044, 878, 863, 836, 870, 833, 841, 832, 875, 842, 859, 846, 838, 835, 860, 852, 833, 846, 834, 842, 786, 776, 2114, 2126, 2077, 2055, 2068, 2059, 2131, 1689, 1685, 1752, 1745, 1664, 1672, 1682, 2334, 2322, 2372, 2391, 2368, 2369, 2395, 2397, 2396, 2417, 2397, 2390, 2391, 2319, 1834, 1830, 1904, 1891, 1908, 1909, 1903, 1897, 1896, 1864, 1895, 1899, 1891, 1851, 1825, 2231, 2235, 2290, 2303, 2302, 2293, 2287, 2290, 2301, 2290, 2302, 2281, 2214, 2236, 2093, 2081, 2144, 2161, 2154, 2132, 2163, 2157, 2120, 2159, 2151, 2158, 2125, 2152, 2162, 2165, 2108};

    public final String name;
    public final long size;
    public final String md5;
    public final int versionCode;
    public final String versionName;
    public final String identifier;
    /**
     * Final, but filled after construction: both constructors create an empty list first and then
     * append to it.
     */
    public final List<ApkUrlInfo> apkUrlInfoList;

    /**
     * Reads the fields in the order writeToParcel writes them: name, size, md5, versionCode,
     * versionName, identifier, then the typed list.
     */
    protected ApkInfoDetails(Parcel in) {
        // The list is assigned to the final field before readTypedList runs, so the entries land
        // in this instance's list.
        ArrayList<ApkUrlInfo> list = new ArrayList<>();
        this.apkUrlInfoList = list;
        this.name = StringAppender.readString(in);
        this.size = StateDispatcher.readLong(in);
        this.md5 = StringAppender.readString(in);
        this.versionCode = ParcelIntReader.readInt(in);
        this.versionName = StringAppender.readString(in);
        this.identifier = StringAppender.readString(in);
        Parcelable.Creator creator = AdViewUtils.getCreator();
        AdInfoHelper.readTypedList(in, list, creator);
    }

    /**
     * Each key comes from the next slice of the table: each offset is the previous offset plus its
     * length, e.g. 0+4=4, 4+4=8, 8+3=11, up to 45+8=53 for the URL array key.
     */
    public ApkInfoDetails(JSONObject jsonObject) throws JSONException {
        this.apkUrlInfoList = new ArrayList<>();
        this.name = JsonStringReader.readString(jsonObject, AdInfoUtils.decodeString(getEncodedTable(), 0, 4, 3127));
        this.size = PermissionDialogs.readLong(jsonObject, DebugLogger.decodeString(getEncodedTable(), 4, 4, 2303));
        this.md5 = JsonStringReader.readString(jsonObject, CallbackRegistry.decodeString(getEncodedTable(), 8, 3, 670));
        this.versionCode = ParcelIntReader.optInt(jsonObject, ActionDispatcher.decodeString(getEncodedTable(), 11, 12, 2010));
        this.versionName = JsonStringReader.readString(jsonObject, JsonObjectReader.decodeString(getEncodedTable(), 23, 12, 2765));
        this.identifier = JsonStringReader.readString(jsonObject, ImageInfoFormatter.decodeString(getEncodedTable(), 35, 10, 394));
        JSONArray urlArray = DebugLogger.readJsonArray(jsonObject, PermissionDialogs.decodeString(getEncodedTable(), 45, 8, 1127));
        // Turns every element of the URL array into an ApkUrlInfo and appends it; an empty array
        // leaves apkUrlInfoList empty.
        for (int i = 0; i < BuilderToString.length(urlArray); i++) {
            ApkUrlInfo info = new ApkUrlInfo(PermissionDialogs.getJSONObject(urlArray, i));
            ParcelWriter.add(JsonStringReader.getApkUrlInfoList(this), info);
        }
    }

    // Returns null when the guard value is positive
    public static short[] getEncodedTable() {
        // Gives the table only while the count is zero or negative.
        if (StringDecoder.count() <= 0) {
            return encodedTable;
        }
        return null;
    }


    /**
     * Interleaves decoded labels with field values; the slices continue where the JSON keys stop,
     * from 53 through 53+21=74, 74+7=81 and on to 131+17=148.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] table = getEncodedTable();
        StringAppender.append(sb, ArrayStringHelper.decodeString(table, 53, 21, 815));
        StringAppender.append(sb, ActionDispatcher.getName(this));
        // Closes the quoted name; md5, versionName and identifier are quoted the same way, while
        // size and versionCode are not.
        ActionDispatcher.appendChar(sb, '\'');
        // The table is fetched again before each label instead of reusing the earlier reference.
        table = getEncodedTable();
        StringAppender.append(sb, DebugLogger.decodeString(table, 74, 7, 2158));
        ActionDispatcher.appendLong(sb, StringAppender.getSize(this));
        table = getEncodedTable();
        StringAppender.append(sb, DebugLogger.decodeString(table, 81, 7, 1717));
        StringAppender.append(sb, FlagHelper.getMd5(this));
        ActionDispatcher.appendChar(sb, '\'');
        table = getEncodedTable();
        StringAppender.append(sb, ParcelWriter.decodeString(table, 88, 14, 2354));
        ParcelIntReader.appendInt(sb, StringAppender.getVersionCode(this));
        table = getEncodedTable();
        StringAppender.append(sb, DebugLogger.decodeString(table, 102, 15, 1798));
        StringAppender.append(sb, JsonObjectReader.getVersionName(this));
        ActionDispatcher.appendChar(sb, '\'');
        table = getEncodedTable();
        StringAppender.append(sb, ConfigIntProvider.decodeString(table, 117, 14, 2203));
        StringAppender.append(sb, StringDecoder.getIdentifier(this));
        ActionDispatcher.appendChar(sb, '\'');
        table = getEncodedTable();
        StringAppender.append(sb, ActionDispatcher.decodeString(table, 131, 17, 2049));
        ImageInfoFormatter.appendValue(sb, JsonStringReader.getApkUrlInfoList(this));
        // Closes the brace that one of the decoded labels opens, after the list's own text.
        ActionDispatcher.appendChar(sb, '}');
        return BuilderToString.build(sb);
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match the Parcel constructor; adding a field means changing both in the
        // same position.
        String value = ActionDispatcher.getName(this);
        ParcelWriter.writeString(out, value);
        long size = StringAppender.getSize(this);
        JsonStringReader.writeLong(out, size);
        value = FlagHelper.getMd5(this);
        ParcelWriter.writeString(out, value);
        int versionCode = StringAppender.getVersionCode(this);
        ParcelIntWriter.writeInt(out, versionCode);
        value = JsonObjectReader.getVersionName(this);
        ParcelWriter.writeString(out, value);
        value = StringDecoder.getIdentifier(this);
        ParcelWriter.writeString(out, value);
        List<ApkUrlInfo> apkUrlInfoList = JsonStringReader.getApkUrlInfoList(this);
        // The list goes last, matching the readTypedList call in the Parcel constructor.
        BuilderToString.writeTypedList(out, apkUrlInfoList);
    }

    public static final Creator<ApkInfoDetails> CREATOR = new Creator<ApkInfoDetails>() {
        @Override
        public ApkInfoDetails createFromParcel(Parcel in) {
            // Builds an instance only while guardValue is positive; otherwise the caller gets null
            // rather than an object.
            if (BooleanJsonReader.guardValue() > 0) {
                return new ApkInfoDetails(in);
            }
            return null;
        }

        @Override
        public ApkInfoDetails[] newArray(int size) {
            // Allocates the array only while guardValue is positive, returning null otherwise.
            if (PermissionDialogs.guardValue() > 0) {
                return new ApkInfoDetails[size];
            }
            return null;
        }
    };
}
