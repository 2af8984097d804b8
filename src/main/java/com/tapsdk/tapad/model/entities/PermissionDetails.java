/*
 * Holds an ad's list of permission entries and converts it from JSON and to and from a Parcel. The
 * JSON constructor walks a JSONArray and turns each element into a PermissionContent. The Parcel
 * constructor reads the list back, and writeToParcel writes it as a typed list. The nested creator
 * sends createFromParcel and newArray through static helpers. Each helper runs a small XOR-driven
 * state loop and either builds the result or returns null, depending on the sign of an int bound
 * fetched from another class.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PermissionDetails implements Parcelable {
    /**
     * Set once by either constructor; writeToParcel fetches the entries through
     * AdInfoUtils.getPermissionContents rather than reading this field.
     */
    public final List<PermissionContent> permissionContentList;

    protected PermissionDetails(Parcel in) {
        // The element creator must match what writeTypedList wrote, otherwise the entries will not
        // unmarshal.
        Parcelable.Creator<PermissionContent> creator = AdInfoParser.defaultCreator();
        permissionContentList = StateDispatcher.readList(in, creator);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, so it must stay public
     * static final under that name.
     */
    public static final Creator<PermissionDetails> CREATOR = new DetailsCreator();

    // Creator whose entry points go through guarded static helpers.
    private static final class DetailsCreator implements Creator<PermissionDetails> {
        /**
         * The loop starts with 1616 ^ 0x661 = 49, which tests the bound. If the bound is positive,
         * signal becomes 1709, and 1709 ^ 0x661 = 204 reads a new instance. Otherwise the guard
         * block is left and signal becomes 1678, so 1678 ^ 0x661 = 239 sets result to null. The
         * inner loop then goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, and returns that null.
         */
        public static PermissionDetails buildFromParcel(Object ref, Object inParcel) {
            int check = ConfigIntProvider.loopBound();
            int signal = 1616;
            while (true) {
                signal ^= 0x661;
                guard: {
                    PermissionDetails result;
                    switch (signal) {
                        case 14:
                            break guard;
                        case 49:
                            if (check > 0) {
                                signal = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            // ref must be a DetailsCreator and inParcel a Parcel, or the casts
                            // throw ClassCastException.
                            result = ((DetailsCreator) ref).readDetails((Parcel) inParcel);
                            break;
                        case 239: {
                            result = null;
                            int exit = 1740;
                            while (true) {
                                exit ^= 0x6dd;
                                switch (exit) {
                                    case 17:
                                        exit = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return result;
                }
                signal = 1678;
            }
        }

        /**
         * Same loop as buildFromParcel, with the bound taken from ParcelIntWriter: a positive
         * bound reaches case 204 and allocates inSize slots, and any other value ends in case 239
         * and returns null.
         */
        public static PermissionDetails[] buildArray(Object ref, int inSize) {
            int check = ParcelIntWriter.loopBound();
            int signal = 1616;
            while (true) {
                signal ^= 0x661;
                guard: {
                    PermissionDetails[] result;
                    switch (signal) {
                        case 14:
                            break guard;
                        case 49:
                            if (check > 0) {
                                signal = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            result = ((DetailsCreator) ref).allocDetails(inSize);
                            break;
                        case 239: {
                            result = null;
                            int exit = 1740;
                            while (true) {
                                exit ^= 0x6dd;
                                switch (exit) {
                                    case 17:
                                        exit = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return result;
                }
                signal = 1678;
            }
        }

        public PermissionDetails readDetails(Parcel in) {
            return new PermissionDetails(in);
        }

        public PermissionDetails[] allocDetails(int size) {
            return new PermissionDetails[size];
        }

        @Override
        public PermissionDetails createFromParcel(Parcel in) {
            // Passes itself as ref so the static helper can call back into readDetails.
            return buildFromParcel(this, in);
        }

        @Override
        public PermissionDetails[] newArray(int size) {
            return buildArray(this, size);
        }
    }

    /**
     * Each outer pass reads the length, then 49 compares i with it. While i < length, signal 1709
     * gives 204, which wraps element i in a PermissionContent, adds it to the list that
     * getPermissionContents returns for this object, and advances i. The chain 17 then 54 then
     * restarts the outer loop. When i reaches length, 1678 gives 239 and the constructor returns.
     * For a 3-element array, elements 0, 1 and 2 are added in that order.
     */
    public PermissionDetails(JSONArray array) throws JSONException {
        // An empty array adds nothing, so the field holds this empty list rather than null.
        permissionContentList = new ArrayList<>();
        int i = 0;
        next:
        while (true) {
            // The length is re-read on every outer pass, so the bound is checked again before each
            // element.
            int length = BuilderToString.length(array);
            int signal = 1616;
            while (true) {
                signal ^= 0x661;
                switch (signal) {
                    case 14:
                        break;
                    case 49:
                        if (i < length) {
                            signal = 1709;
                            continue;
                        }
                        break;
                    case 204: {
                        ParcelWriter.add(
                                AdInfoUtils.getPermissionContents(PermissionDetails.this),
                                new PermissionContent(PermissionDialogs.getJSONObject(array, i))
                        );
                        i++;
                        int exit = 1740;
                        while (true) {
                            exit ^= 0x6dd;
                            switch (exit) {
                                case 17:
                                    exit = 1771;
                                    continue;
                                case 54:
                                    continue next;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 239:
                        return;
                    default:
                        continue;
                }
                signal = 1678;
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each pass maps the state string through StateDispatcher.stateOf and runs one step, and
        // every step except the return stores the next string. One step fetches the list, the
        // default step writes it with writeTypedList, and a third returns.
        String state = "\u06e3\u06e2\u06e7";
        List<PermissionContent> permissionList = null;
        while (true) {
            switch (StateDispatcher.stateOf(state)) {
                case 1747750:
                    return;
                case 1750632:
                    permissionList = AdInfoUtils.getPermissionContents(PermissionDetails.this);
                    state = "\u06e2\u06e7\u06df";
                    break;
                default:
                    BuilderToString.writeTypedList(dest, permissionList);
                    state = "\u06e0\u06e2\u06e8";
                    break;
            }
        }
    }
}
