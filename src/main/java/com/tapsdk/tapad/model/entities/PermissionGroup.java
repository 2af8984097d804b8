/*
 * Pairs a permission group name with an optional PermissionDetails and converts the pair from JSON
 * and to and from a Parcel. The JSON constructor looks up two keys, each decoded from a slice of
 * one short table, and reads a string for the name and an optional array for the details. The
 * Parcel constructor reads the name string and then the details Parcelable. The nested creator and
 * the table getter run the same XOR-driven state loop as the details class, with the outcome set
 * by a sign test on an int bound from another class.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionGroup implements Parcelable {
    public static final Creator<PermissionGroup> CREATOR = new GroupCreator();

    // Creator whose entry points go through guarded static helpers.
    private static final class GroupCreator implements Creator<PermissionGroup> {
        /**
         * The test here passes on a negative bound from ActionDispatcher, which sends 49 on to
         * 1709 ^ 0x661 = 204 and allocates the array. Zero or a positive bound goes through 1678
         * to 239 and returns null.
         */
        public static PermissionGroup[] buildGroupArray(Object ref, int inSize) {
            int check = ActionDispatcher.loopBound();
            int signal = 1616;
            while (true) {
                signal ^= 0x661;
                guard: {
                    PermissionGroup[] result;
                    switch (signal) {
                        case 14:
                            break guard;
                        case 49:
                            if (check < 0) {
                                signal = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            result = ((GroupCreator) ref).allocGroups(inSize);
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
         * A bound of zero or more from FlagHelper reaches case 204 and reads from the parcel; a
         * negative bound reaches 239 and returns null.
         */
        public static PermissionGroup buildGroup(Object ref, Object inParcel) {
            int check = FlagHelper.loopBound();
            int signal = 1616;
            while (true) {
                signal ^= 0x661;
                guard: {
                    PermissionGroup result;
                    switch (signal) {
                        case 14:
                            break guard;
                        case 49:
                            if (check >= 0) {
                                signal = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            // ref must be a GroupCreator and inParcel a Parcel, or the casts throw
                            // ClassCastException.
                            result = ((GroupCreator) ref).readGroup((Parcel) inParcel);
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

        public PermissionGroup readGroup(Parcel in) {
            return new PermissionGroup(in);
        }

        public PermissionGroup[] allocGroups(int size) {
            return new PermissionGroup[size];
        }

        @Override
        public PermissionGroup createFromParcel(Parcel in) {
            return buildGroup(this, in);
        }

        @Override
        public PermissionGroup[] newArray(int size) {
            return buildGroupArray(this, size);
        }
    }

    /**
     * Reads the name before the details, so the write side must put them in the same order.
     * PermissionGroup's class loader is passed so the PermissionDetails class can be resolved
     * while unparceling.
     */
    protected PermissionGroup(Parcel in) {
        name = StringAppender.readString(in);
        ClassLoader loader = BuilderToString.classLoaderOf(PermissionGroup.class);
        Parcelable details = StringDecoder.readParcelable(in, loader);
        // A null read stays null through the cast; any other Parcelable type throws
        // ClassCastException.
        permissionDetails = (PermissionDetails) details;
    }

    // Encoded JSON keys, decoded in slices by the JSON constructor.
    private static final short[] encodedBytes = {2826, 2821, 2825, 2817
            , 1918, 1899, 1916, 1891, 1895, 1917, 1917, 1895, 1889, 1888, 1917
    };

    /**
     * Returns the table only when the StringDecoder bound is zero or negative; a positive bound
     * leads through 1678 to case 239 and returns null. The shared array itself is returned, so
     * callers must not modify it.
     */
    public static short[] getEncodedBytes() {
        int check = StringDecoder.loopBound();
        int signal = 1616;
        while (true) {
            signal ^= 0x661;
            guard: {
                short[] result;
                switch (signal) {
                    case 14:
                        break guard;
                    case 49:
                        if (check <= 0) {
                            signal = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        result = encodedBytes;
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


    public final String name;
    /**
     * Null when the JSON had no array under the second key, or the parcel held null.
     */
    public final PermissionDetails permissionDetails;

    public PermissionGroup(JSONObject object) throws JSONException {
        // This key comes from entries 0 to 3 of the table, and the array key on the next line
        // comes from the 11 entries starting at index 4. Together the two slices cover all 15
        // entries.
        name = JsonStringReader.readString(object, CallbackRegistry.decode(getEncodedBytes(), 0, 4, 2916));
        JSONArray jsonArray = FlagHelper.optArray(object, CallbackRegistry.decode(getEncodedBytes(), 4, 11, 1806));
        // A missing array leaves permissionDetails null, so readers must allow a group without
        // details.
        if (jsonArray != null) {
            permissionDetails = new PermissionDetails(jsonArray);
        } else {
            permissionDetails = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Steps chosen by StateDispatcher.stateOf fetch the name through NameProvider.nameOf and
        // the details through WebViewHelper.getDetails. They then write them with writeString and
        // writeParcelable, passing flags on, and return, and each non-return step stores the next
        // state string. The Parcel constructor reads the name first, so the name must reach the
        // parcel first.
        String state = "\u06e7\u06e5\u06e0";
        String groupName = null;
        PermissionDetails details = null;
        while (true) {
            switch (StateDispatcher.stateOf(state)) {
                case 1747927:
                    StateDispatcher.writeParcelable(dest, details, flags);
                    state = "\u06e1\u06df\u06e2";
                    break;
                case 1753667:
                    ParcelWriter.writeString(dest, groupName);
                    state = "\u06e8\u06df\u06e5";
                    break;
                case 1748612:
                    return;
                case 1754562:
                    groupName = NameProvider.nameOf(this);
                    state = "\u06e6\u06e7\u06e4";
                    break;
                default:
                    details = WebViewHelper.getDetails(this);
                    state = "\u06e0\u06e8\u06df";
                    break;
            }
        }
    }
}
