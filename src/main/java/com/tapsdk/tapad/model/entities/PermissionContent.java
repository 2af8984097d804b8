/*
 * Holds a permission's title and description, two strings filled from a JSON object or a Parcel
 * and written to a Parcel title first, description second. The JSON keys come from decoding the
 * static short table. Both CREATOR methods and the table accessor consult guard helpers that can
 * make them return null instead.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;

import org.json.JSONObject;

public class PermissionContent implements Parcelable {
    public final String title;
    public final String description;
    /**
     * Only input for the JSON key decodes; the class reads it solely through getEncodedBytes.
     */
    private static final short[] encodedBytes = {
            0x2fd, 0x2e0, 0x2fd, 0x2e5, 0x2ec, 0x80b, 0x80a, 0x81c,
            0x80c, 0x81d, 0x806, 0x81f, 0x81b, 0x806, 0x800, 0x801};

    /**
     * Title is read before description, mirroring writeToParcel; reversing either side would
     * silently swap the two strings.
     */
    protected PermissionContent(Parcel in) {
        this.title = StringAppender.readString(in);
        this.description = StringAppender.readString(in);
    }

    /**
     * Each field is read from the JSON object under its own decoded key; a null table from
     * getEncodedBytes is passed straight to the decoder.
     */
    public PermissionContent(JSONObject jsonObject) {
        this.title = JsonStringReader.readString(jsonObject, ImageInfoFormatter.decodeString(getEncodedBytes(), 0, 5, 649));
        this.description = JsonStringReader.readString(jsonObject,
                ImageInfoFormatter.decodeString(getEncodedBytes(), 5, 11, 2159));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are taken through outside accessors, not the fields directly, in the order the
        // Parcel constructor expects.
        ParcelWriter.writeString(dest, ClickTracker.getTitle(this));
        ParcelWriter.writeString(dest, FlagHelper.getDescription(this));
    }

    public static final Parcelable.Creator<PermissionContent> CREATOR = new Parcelable.Creator<PermissionContent>() {

        @Override
        public PermissionContent createFromParcel(Parcel in) {
            // a positive guard value yields no instance
            if (BuilderToString.guardValue() > 0) {
                return null;
            }
            return new PermissionContent(in);
        }

        @Override
        public PermissionContent[] newArray(int size) {
            // a negative guard value yields no array
            if (ConfigIntProvider.guardValue() < 0) {
                return null;
            }
            return new PermissionContent[size];
        }
    };

    public static short[] getEncodedBytes() {
        // a non-negative guard value yields no data
        if (ActionDispatcher.guardValue() >= 0) {
            return null;
        }
        return encodedBytes;
    }
}
