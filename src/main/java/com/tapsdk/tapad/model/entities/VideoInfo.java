/*
 * Holds one video entry (two URL strings, a duration, an optional cover image and an expiry value)
 * and moves it between JSON, Android Parcels and back. The JSON constructor reads each key, and
 * the key names are built by passing slices of the static short table to decoding helpers. The
 * Parcel constructor and writeToParcel each walk a string-keyed state machine driven by
 * StateDispatcher.dispatch, so the order of the reads and writes is set by the dispatcher. The
 * CREATOR delegate and getEncodedTable each check a runtime key before they return a real value or
 * null.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfo implements Parcelable {

    /**
     * Packed source for the JSON key names, read as contiguous slices: offsets 0+9, 9+14, 23+8,
     * 31+5 and 36+11 end exactly at the 47 entries, so changing one slice length shifts every
     * later key.
     */
    private static final short[] encodedTable = new short[]
        {
            2387, 2380, 2369, 2368, 2378, 2426, 2384, 2391, 2377, 1423,
            1424, 1437, 1436, 1430, 1446, 1420, 1419, 1429, 1446, 1425,
            1483, 1487, 1484, 2873, 2856, 2863, 2876, 2857, 2868, 2866,
            2867, 2858, 2854, 2879, 2860, 2875, 2197, 2194, 2188, 2239,
            2181, 2200, 2192, 2185, 2194, 2181, 2195
        };

    /**
     * This is the only non-final field, because the Parcel constructor assigns it inside a state
     * branch and not with the other fields after the loop.
     */
    public String videoUrl;

    public final String videoUrlH265;
    public final int duration;
    public final ImageInfo cover;
    /**
     * In JSON input this falls back to -1 when the key is absent. The Parcel path starts it at 0
     * and overwrites it only if its read branch runs.
     */
    public final long urlExpires;

    /**
     * Each case reads one field into a local variable or moves one step forward, then names the
     * next state. The dispatcher must visit the branches in the same order that writeToParcel
     * writes them, or every value after the first mismatch is misread.
     */
    protected VideoInfo(Parcel in) {
        Parcelable parcelable = null;
        // The starting state string. Its dispatched value picks the first branch, and each later
        // state is chosen by the branch before it.
        String s = "\u06e4\u06e5\u06e2";
        ImageInfo imageInfo = null;
        // This stays null until the default branch sets it from VideoInfo.class. The
        // readParcelable branch uses it, so that branch needs the default branch to have run
        // first.
        ClassLoader classLoader = null;
        int duration = 0;
        String tapVideoUrlH265 = null;
        String tapVideoUrl = null;
        long urlExpires = 0;
        // the final fields are set once the whole parcel has been read
        read:
        while (true) {
            // Any state value with no case of its own falls to the default branch, which loads the
            // class loader.
            switch (StateDispatcher.dispatch(s)) {
                case 1748860:
                    s = "\u06e6\u06df\u06e1";
                    break;
                case 1749697:
                    duration = ParcelIntReader.readInt(in);
                    s = "\u06e6\u06e6\u06e7";
                    break;
                case 1749758:
                    s = "\u06e2\u06e3\u06e2";
                    break;
                case 1750719:
                    tapVideoUrlH265 = StringAppender.readString(in);
                    s = "\u06e2\u06e5\u06e1";
                    break;
                case 1751621:
                    // videoUrl is assigned here, in the middle of the loop, because it is not
                    // final. If this branch is never reached, the field stays null.
                    this.videoUrl = tapVideoUrl;
                    s = "\u06e3\u06e5\u06e1";
                    break;
                case 1751681:
                    tapVideoUrl = StringAppender.readString(in);
                    s = "\u06e4\u06e3\u06e4";
                    break;
                case 1752549:
                    break read;
                case 1753416:
                    urlExpires = StateDispatcher.readLong(in);
                    s = "\u06e8\u06e1\u06e1";
                    break;
                case 1753639:
                    s = "\u06df\u06e7\u06e1";
                    break;
                case 1754657:
                    // readParcelable takes the class loader so that the nested cover type can be
                    // found. The result is stored as a plain Parcelable and narrowed in a later
                    // branch.
                    parcelable = StringDecoder.readParcelable(in, classLoader);
                    s = "\u06e8\u06e0\u06e1";
                    break;
                case 1755369:
                    // The cast throws ClassCastException if the parcel holds a different
                    // Parcelable type at this position. A null read passes through as a null
                    // cover.
                    imageInfo = (ImageInfo) parcelable;
                    s = "\u06e1\u06e7\u06e2";
                    break;
                case 1755400:
                    s = "\u06e5\u06e2\u06e2";
                    break;
                default:
                    classLoader = BuilderToString.classLoaderOf(VideoInfo.class);
                    s = "\u06e7\u06e8\u06e2";
                    break;
            }
        }
        // Each final field gets exactly one assignment after the loop. Any field whose read branch
        // did not run keeps its local default: null, 0 or 0L.
        this.videoUrlH265 = tapVideoUrlH265;
        this.duration = duration;
        this.cover = imageInfo;
        this.urlExpires = urlExpires;
    }

    /**
     * The two URLs and the duration are read with helper calls on decoded key names. The cover is
     * read only when its key is present, and urlExpires defaults to -1.
     */
    public VideoInfo(JSONObject jsonObject) throws JSONException {
        // Trace: 1616 ^ 0x661 = 49, the presence test. If the cover is present, 1709 ^ 0x661 = 204
        // builds the cover. If it is absent, the fallthrough sets 1678, and 1678 ^ 0x661 = 239
        // sets the cover to null.
        int stateKey = 1616;
        this.videoUrl = JsonStringReader.readString(jsonObject, StringDecoder.decode(getEncodedTable(), 0, 9, 2341));
        this.videoUrlH265 =
                JsonStringReader.readString(jsonObject, ArrayStringHelper.decode(getEncodedTable(), 9, 14, 1529));
        this.duration = ParcelIntReader.optInt(jsonObject, ArrayDecoder.decode(getEncodedTable(), 23, 8, 2909));
        String coverKey = BuilderToString.decode(getEncodedTable(), 31, 5, 2889);
        // The key is decoded once and reused for both the presence check and the object read, so
        // the two always use the same name.
        boolean hasCover = StringDecoder.hasKey(jsonObject, coverKey);
        ImageInfo coverInfo;
        select:
        while (true) {
            stateKey ^= 0x661;
            guard:
            {
                switch (stateKey) {
                    case 14:
                        break guard;
                    case 49:
                        if (hasCover) {
                            stateKey = 1709;
                            continue;
                        }
                        break guard;
                    case 204: {
                        // Builds a nested ImageInfo from the sub-object. Any JSONException it
                        // throws propagates out of this constructor.
                        coverInfo = new ImageInfo(JsonObjectReader.readObject(jsonObject, coverKey));
                        // 1740 ^ 0x6dd = 17, which resets to 1771, and 1771 ^ 0x6dd = 54 exits the
                        // outer loop with coverInfo set.
                        int innerKey = 1740;
                        while (true) {
                            innerKey ^= 0x6dd;
                            switch (innerKey) {
                                case 17:
                                    innerKey = 1771;
                                    continue;
                                case 54:
                                    break select;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 239:
                        coverInfo = null;
                        break select;
                    default:
                        continue;
                }
            }
            // Reached from the guard on state 14 or when no cover is present. XOR with 0x661 turns
            // this into 239 on the next pass.
            stateKey = 1678;
        }
        // coverInfo is definitely assigned on both exits from the select loop, so the compiler
        // accepts this final assignment.
        this.cover = coverInfo;
        // Uses the last slice of the table, offset 36 with length 11. The explicit -1L marks an
        // entry that has no expiry key.
        this.urlExpires = ParcelIntReader.optLong(jsonObject, WebViewHelper.decode(getEncodedTable(), 36, 11, 2272), -1L);
    }

    // Returns the encoded string table, or null when the key is positive.
    public static short[] getEncodedTable() {
        // Same XOR walk as the JSON constructor. A key of 0 or less reaches state 204 and returns
        // the table. A positive key falls through to 1678, then 239, and returns null.
        int key = ArrayDecoder.getKey();
        int stateKey = 1616;
        while (true) {
            stateKey ^= 0x661;
            guard:
            {
                short[] table;
                switch (stateKey) {
                    case 14:
                        break guard;
                    case 49:
                        if (key <= 0) {
                            stateKey = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        table = encodedTable;
                        break;
                    case 239: {
                        table = null;
                        int innerKey = 1740;
                        while (true) {
                            innerKey ^= 0x6dd;
                            switch (innerKey) {
                                case 17:
                                    innerKey = 1771;
                                    continue;
                                case 54:
                                    return table;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return table;
            }
            stateKey = 1678;
        }
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild VideoInfo objects and arrays
     * from parcels.
     */
    public static final Creator<VideoInfo> CREATOR = new VideoInfoCreatorDelegate();

    private static class VideoInfoCreatorDelegate implements Creator<VideoInfo> {
        // Yields null when the key is negative.
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            // Trace: when stateMask is 0 or greater, 49 moves to 1709, then to 204, and the parcel
            // constructor runs. When it is negative, the walk goes 49 to 1678 to 239, the inner
            // loop runs 17 then 54, and null is returned without reading the parcel.
            int stateMask = PermissionDialogs.nextKey();
            int stateKey = 1616;
            while (true) {
                stateKey ^= 0x661;
                guard:
                {
                    VideoInfo videoInfo;
                    switch (stateKey) {
                        case 14:
                            break guard;
                        case 49:
                            if (stateMask >= 0) {
                                stateKey = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            videoInfo = new VideoInfo(in);
                            break;
                        case 239: {
                            videoInfo = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return videoInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return videoInfo;
                }
                stateKey = 1678;
            }
        }

        // Yields null unless the key is positive.
        @Override
        public VideoInfo[] newArray(int size) {
            // Uses the same walk as createFromParcel, but the test is strictly greater than zero.
            // So a key of 0 gives null here, while createFromParcel would still build an object.
            int stateMask = PermissionDialogs.nextKey();
            int stateKey = 1616;
            while (true) {
                stateKey ^= 0x661;
                guard:
                {
                    VideoInfo[] videoInfos;
                    switch (stateKey) {
                        case 14:
                            break guard;
                        case 49:
                            if (stateMask > 0) {
                                stateKey = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            // Creates an array of the requested size with every element null. A
                            // negative size throws NegativeArraySizeException.
                            videoInfos = new VideoInfo[size];
                            break;
                        case 239: {
                            videoInfos = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return videoInfos;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return videoInfos;
                }
                stateKey = 1678;
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is first taken from this object through a helper call, then written in its
        // own state. The write order that the dispatcher produces is the contract the Parcel
        // constructor must read back in.
        String state = "\u06e6\u06e8\u06e5";
        ImageInfo imageInfo = null;
        int duration = 0;
        long urlExpires = 0;
        String tapVideoUrl = null;
        String tapVideoUrlH265 = null;

        for (; ; ) {
            // Any state value without its own case falls to the default branch, which fetches the
            // second URL.
            switch (StateDispatcher.dispatch(state)) {
                case 1746691:
                    ParcelWriter.writeString(dest, tapVideoUrlH265);
                    state = "\u06e3\u06e5\u06e5";
                    break;
                case 1746722:
                    // Writes the cover with the caller's flags, so any write-return flag reaches
                    // the nested ImageInfo.
                    StateDispatcher.writeParcelable(dest, imageInfo, flags);
                    state = "\u06df\u06e6\u06e8";
                    break;
                case 1746913:
                    urlExpires = StateDispatcher.getUrlExpires(this);
                    state = "\u06e5\u06e5\u06e2";
                    break;
                case 1748736:
                    ParcelWriter.writeString(dest, tapVideoUrl);
                    state = "\u06e4\u06e5\u06e0";
                    break;
                case 1748860:
                    ParcelIntWriter.writeInt(dest, duration);
                    state = "\u06e4\u06e4\u06df";
                    break;
                case 1750723:
                    duration = WebViewHelper.getDuration(this);
                    state = "\u06e1\u06e7\u06e2";
                    break;
                case 1751647:
                    imageInfo = ApkInfoSerializer.getCover(this);
                    state = "\u06df\u06e0\u06e3";
                    break;
                case 1752642:
                    JsonStringReader.writeLong(dest, urlExpires);
                    state = "\u06e6\u06e8\u06e3";
                    break;
                case 1753697:
                    // The only exit from the loop. Any state path that skips a write before
                    // reaching it leaves that value out of the parcel.
                    return;
                case 1753699:
                    tapVideoUrl = ConfigIntProvider.getVideoUrl(this);
                    state = "\u06e1\u06e3\u06e2";
                    break;
                default:
                    tapVideoUrlH265 = ConfigIntProvider.getVideoUrlH265(this);
                    state = "\u06df\u06df\u06e3";
                    break;
            }
        }
    }
}
