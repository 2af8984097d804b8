/*
 * Holds a sensitive and a general PermissionGroup for an ad, built either from JSON or from an
 * Android Parcel, and writes itself back to a Parcel. The JSON constructor looks up two nested
 * objects under keys formed from two slices of encodedTable, and a group stays null when its
 * lookup yields null. The Parcel constructor and writeToParcel each walk a state loop to read or
 * write the two groups. Their order must agree, because a Parcel returns values in the order they
 * were written. CREATOR routes creation through static guard methods that may return null instead
 * of an instance or array.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPermissionCollections implements Parcelable {
    /**
     * Entries 0 to 21 feed the sensitive key and entries 21 to 40 (length 19) feed the general
     * key, so the two slices cover all 40 entries.
     */
    private static final short[] encodedTable = {1690, 1676, 1671, 1690, 1664, 1693, 1664, 1695, 1676, 1718, 1689, 1676, 1691,
            1668, 1664, 1690, 1690, 1664, 1670, 1671, 1690, 473, 475, 464, 475, 460, 479, 466, 481, 462, 475, 460, 467,
            471, 461, 461, 471, 465, 464, 461};
    public final PermissionGroup sensitivePermissionGroup;
    public final PermissionGroup generalPermissionGroup;

    protected AdPermissionCollections(Parcel in) {
        PermissionGroup group = null;
        PermissionGroup group1 = null;
        PermissionGroup sensitiveGroup = null;
        PermissionGroup generalGroup = null;

        // The class loader of PermissionGroup is handed to readParcelable so the parcelled group
        // class can be resolved when reading.
        ClassLoader loader = null;
        String s = "\u06e7\u06e0\u06e2";
        Parcelable parcelable1 = null;

        // The groups are collected by the state sequence and stored in the fields once it ends.
        states:
        while (true) {
            switch (StateDispatcher.stateOf(s)) {
                case 1747711:
                    break states;
                case 1747870:
                    s = "\u06e2\u06e3\u06e8";
                    // The cast throws ClassCastException if the Parcelable read at this position
                    // is not a PermissionGroup.
                    group1 = (PermissionGroup) parcelable1;
                    break;
                case 1749703:
                    s = "\u06e8\u06e5\u06e2";
                    sensitiveGroup = group1;
                    break;
                case 1752645:
                    s = "\u06e0\u06e1\u06e0";
                    generalGroup = group;
                    break;
                case 1754409:
                    s = "\u06e7\u06e8\u06e7";
                    loader = BuilderToString.classLoaderOf(PermissionGroup.class);
                    break;
                case 1754662:
                    parcelable1 = StringDecoder.readParcelable(in, loader);
                    s = "\u06e0\u06e6\u06e4";
                    break;
                case 1755523:
                    parcelable1 = StringDecoder.readParcelable(in, loader);
                    s = "\u06e1\u06e8\u06e1";
                    break;
                case 1755525:
                    s = "\u06e8\u06e5\u06e0";
                    loader = BuilderToString.classLoaderOf(PermissionGroup.class);
                    break;
                default:
                    group = (PermissionGroup) parcelable1;
                    s = "\u06e5\u06e5\u06e5";
                    break;
            }
        }
        // The final fields are set only after the loop, because Java requires each final field to
        // be assigned exactly once and never inside a loop.
        sensitivePermissionGroup = sensitiveGroup;
        generalPermissionGroup = generalGroup;
    }

    public AdPermissionCollections(JSONObject jsonObject) throws JSONException {
        // When the lookup yields null the group stays null, while a JSONException from the
        // PermissionGroup constructor propagates out of this constructor.
        JSONObject sensitiveJsonObject = NameProvider.optJSONObject(jsonObject, StateDispatcher.decode(getShortTable(), 0, 21, 1769));
        PermissionGroup sensitivePermissionGroup = null;
        if (sensitiveJsonObject != null) {
            sensitivePermissionGroup = new PermissionGroup(sensitiveJsonObject);
        }
        this.sensitivePermissionGroup = sensitivePermissionGroup;

        JSONObject generalJsonObject = NameProvider.optJSONObject(jsonObject, PermissionDialogs.decode(getShortTable(), 21, 19, 446));
        PermissionGroup generalPermissionGroup = null;
        if (generalJsonObject != null) {
            generalPermissionGroup = new PermissionGroup(generalJsonObject);
        }
        this.generalPermissionGroup = generalPermissionGroup;
    }

    // Returns the encoded string table only while the guard value is not negative, otherwise null.
    public static short[] getShortTable() {
        int value = ParcelWriter.readValue();
        if (value >= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Zero declares that the parcelled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // group holds whichever PermissionGroup was fetched last, and each writeGroup call writes
        // that current value, so every fetch has to run before its matching write.
        PermissionGroup group = null;
        String state = "\u06e1\u06e7\u06e8";
        while (true) {
            switch (StateDispatcher.stateOf(state)) {
                case 56570:
                    state = "\u06e1\u06e2\u06e5";
                    StateDispatcher.writeGroup(parcel, group, flags);
                    break;
                case 1748708:
                    state = "\u06e1\u06e8\u06e6";
                    group = ImageInfoFormatter.generalGroupOf(this);
                    break;
                case 1748803:
                    return;
                case 1748866:
                    state = "\u06e8\u06e2";
                    group = StateDispatcher.sensitiveGroupOf(this);
                    break;
                default:
                    StateDispatcher.writeGroup(parcel, group, flags);
                    state = "\u06e1\u06e5\u06e7";
                    break;
            }

        }
    }

    /**
     * Android locates the creator through a public static field named CREATOR when unparcelling,
     * so this field has to keep that name.
     */
    public static final Parcelable.Creator<AdPermissionCollections> CREATOR = new PermissionCollectionsCreator();

    /**
     * The creator implements the raw Parcelable.Creator, so createFromParcel and newArray return
     * Object and Object[], while the typed work sits in readFromParcel and newTypedArray.
     */
    public static class PermissionCollectionsCreator implements Parcelable.Creator {
        private PermissionCollectionsCreator() {
        }

        // Creates the instance only while the guard value is positive, otherwise null.
        public static AdPermissionCollections dispatchCreate(Object creator, Object in) {
            int size = ActivityRunner.readSize();
            if (size > 0) {
                return ((PermissionCollectionsCreator) creator).readFromParcel((Parcel) in);
            }
            return null;
        }

        // Creates the array only while the guard value is negative, otherwise null.
        public static AdPermissionCollections[] dispatchNewArray(Object creator, int size) {
            int sign = JsonStringReader.readSign();
            if (sign < 0) {
                return ((PermissionCollectionsCreator) creator).newTypedArray(size);
            }
            return null;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            // The creator passes itself to the static dispatcher, which casts it back before
            // calling readFromParcel.
            return dispatchCreate(this, in);
        }

        @Override
        public Object[] newArray(int size) {
            return dispatchNewArray(this, size);
        }

        public AdPermissionCollections readFromParcel(Parcel in) {
            return new AdPermissionCollections(in);
        }

        public AdPermissionCollections[] newTypedArray(int size) {
            // Every slot starts out null; the array is only a container for the caller to fill.
            return new AdPermissionCollections[size];
        }
    }
}
