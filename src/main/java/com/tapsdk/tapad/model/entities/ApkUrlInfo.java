/*
 * Carries a URL string together with a long expiry value, filled either from a JSONObject or from
 * a Parcel. The JSON constructor looks up both fields under keys decoded from slices of the
 * class's short table, and toString decodes its labels from the same table. Reading from a Parcel
 * and writeToParcel both handle the string first and the long second, so a new field must take the
 * same position on both sides.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import org.json.JSONObject;

public class ApkUrlInfo  implements Parcelable {
    // Encoded string table, decoded by slices at runtime
    private static final short[] ENCODED = {739, 740, 762, 1874, 1871, 1863, 1886, 1861, 1874, 1995, 2042, 2017, 2015, 2040, 2022, 1987, 2020, 2028, 2021, 2033, 2047, 2040, 2022, 1975, 1965, 2527, 2515, 2454, 2443, 2435, 2458, 2433, 2454, 2510};

    public final String url;

    public final long expire;

    /**
     * Reads the fields in the order writeToParcel writes them, string then long; reordering either
     * side would misalign every value read after the change.
     */
    protected ApkUrlInfo(Parcel in) {
        this.url = StringAppender.readString(in);
        this.expire = StateDispatcher.readLong(in);
    }

    public ApkUrlInfo(JSONObject baseObj) {
        // The URL key is the slice at offset 0 with 3 entries, and the expiry key starts at offset
        // 3 with 6 entries, so the two keys sit back to back at the start of the table.
        this.url = JsonStringReader.readString(baseObj, BuilderToString.decode(encodedData(), 0, 3, 662));
        this.expire = PermissionDialogs.readLong(baseObj, StringAppender.decode(encodedData(), 3, 6, 1847));
    }

    public static final Creator<ApkUrlInfo> CREATOR = new Creator<ApkUrlInfo>() {

        @Override
        public ApkUrlInfo createFromParcel(Parcel parcel) {
            // The object is only built while the guard value is negative
            if (StringAppender.seedValue() < 0) {
                // Delegates to the protected Parcel constructor through a helper.
                return parseParcel(parcel);
            }
            return null;
        }

        @Override
        public ApkUrlInfo[] newArray(int size) {
            // The array is only built while the guard value is not negative
            if (ConfigIntProvider.seedValue() >= 0) {
                return createArray(size);
            }
            return null;
        }

        public ApkUrlInfo parseParcel(Parcel parcel) {
            return new ApkUrlInfo(parcel);
        }

        public ApkUrlInfo[] createArray(int size) {
            return new ApkUrlInfo[size];
        }
    };

    public static short[] encodedData() {
        // The table is only handed out while the guard value is not positive
        if (WebViewHelper.seedValue() <= 0) {
            return ENCODED;
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeString(parcel, JsonStringReader.extractUrl(this));
        JsonStringReader.writeLong(parcel, BooleanJsonReader.extractExpire(this));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] data = encodedData();
        // This label slice starts at offset 9 and spans 16 entries; together with the slices at
        // 0+3, 3+6 and 25+9 it covers all 34 table entries with no gap.
        StringAppender.append(sb, FlagHelper.decode(data, 9, 16, 1930));
        StringAppender.append(sb, JsonStringReader.extractUrl(this));
        ActionDispatcher.appendChar(sb, '\'');
        // The table is fetched again before the second label, so each decode call gets whatever
        // encodedData returns at that moment.
        data = encodedData();
        StringAppender.append(sb, AdInfoParser.decode(data, 25, 9, 2547));
        ActionDispatcher.appendLong(sb, BooleanJsonReader.extractExpire(this));
        ActionDispatcher.appendChar(sb, '}');
        return BuilderToString.build(sb);
    }

}
