/*
 * Holds a logo title string and an integer status, built either from a JSON object or from a
 * Parcel and written back to a Parcel in the same field order the Parcel constructor reads. The
 * JSON keys and the toString labels are not literals: each comes from a decoding helper applied to
 * the short table returned by getEncodedBytes. The CREATOR methods and getEncodedBytes each check
 * a helper's guard value first and return null when it trips.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;

import org.json.JSONObject;

public class LogoInfo implements Parcelable {
    public final String logoTitle;
    public final int logoStatus;

    private static final short[] encodedBytes = {1413, 1414, 1422, 1414, 1462, 1437, 1408, 1437, 1413, 1420, 2004, 2007,
            2015, 2007, 2023, 1995, 1996, 2009, 1996, 1997, 1995, 259, 288, 296, 288, 262, 289, 297, 288, 308, 291, 288,
            296, 288, 283, 294, 315, 291, 298, 370, 360, 3061, 3065, 2997, 2998, 3006, 2998, 2954, 2989, 3000, 2989,
            2988, 2986, 3044};

    /**
     * Reads the title, then the status; this must match the order in writeToParcel, or the int
     * would be read from string data.
     */
    protected LogoInfo(Parcel in) {
        this.logoTitle = StringAppender.readString(in);
        this.logoStatus = ParcelIntReader.readInt(in);
    }

    /**
     * Both fields come from the given JSON object under keys produced by decoding calls, so a null
     * table from getEncodedBytes is passed straight into those calls.
     */
    public LogoInfo(JSONObject jsonObject) {
        this.logoTitle = JsonStringReader.readString(jsonObject, DebugLogger.decodeString(getEncodedBytes(), 0, 10, 1513));
        this.logoStatus = ParcelIntReader.optInt(jsonObject, StringAppender.decodeString(getEncodedBytes(), 10, 11, 1976));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are fetched through outside accessors rather than the fields, but the
        // title-then-status order is what the Parcel constructor relies on.
        ParcelWriter.writeString(dest, AdInfoUtils.getLogoTitle(this));
        ParcelIntWriter.writeInt(dest, ArrayDecoder.getLogoStatus(this));
    }

    @Override
    public String toString() {
        // Builds a brace-closed text form: a decoded label, the title followed by a quote, a
        // second decoded label, the status, then a closing brace.
        StringBuilder builder = new StringBuilder();
        StringAppender.append(builder, StateDispatcher.decodeString(getEncodedBytes(), 21, 20, 335));
        StringAppender.append(builder, AdInfoUtils.getLogoTitle(this));
        ActionDispatcher.appendChar(builder, '\'');
        StringAppender.append(builder, ImageInfoFormatter.decodeString(getEncodedBytes(), 41, 13, 3033));
        ParcelIntReader.appendInt(builder, ArrayDecoder.getLogoStatus(this));
        ActionDispatcher.appendChar(builder, '}');
        return BuilderToString.build(builder);
    }

    public static final Parcelable.Creator<LogoInfo> CREATOR = new Parcelable.Creator<LogoInfo>() {

        @Override
        public LogoInfo createFromParcel(Parcel in) {
            // a positive guard value yields no instance
            if (AdViewUtils.guardValue() > 0) {
                return null;
            }
            return new LogoInfo(in);
        }

        @Override
        public LogoInfo[] newArray(int size) {
            // a positive guard value yields no array
            if (JsonStringReader.guardValue() > 0) {
                return null;
            }
            return new LogoInfo[size];
        }
    };

    public static short[] getEncodedBytes() {
        // a negative guard value yields no data
        if (ParcelIntWriter.guardValue() < 0) {
            return null;
        }
        return encodedBytes;
    }
}
