/*
 * Holds one ad material: five text fields, an int type, a list of ImageInfo and an optional
 * VideoInfo, built either from a JSON object or from a Parcel. Every JSON key and every toString
 * label comes from a start offset, a length and an extra int applied to the shared shortTable
 * through static helper calls, and getShortTable gates access to that table. writeToParcel and the
 * Parcel constructor must keep the same order: five strings, the int, the typed ImageInfo list,
 * then the VideoInfo parcelable. CREATOR rebuilds instances through MaterialInfoCreator.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 素材对应的对象：图片列表、视频素材、icon、包名
 */
public class MaterialInfo implements Parcelable {
    /**
     * Slices are taken by start offset and length, and they sit back to back, for example 0+5=5,
     * 5+11=16 and 16+8=24, so inserting or removing entries shifts every later slice used in this
     * class.
     */
    private static final short[] shortTable = {631, 618, 631, 623, 614, 2788, 2789, 2803, 2787, 2802, 2793, 2800, 2804, 2793, 2799, 2798, 2437, 2447, 2435, 2434, 2483, 2457, 2462, 2432, 2792, 2809, 2811, 2803, 2809, 2815, 2813, 2759, 2806, 2809, 2805, 2813, 2266, 2247, 2246, 2269, 2262, 2240, 2284, 2266, 2263, 1023, 1011, 998, 1015, 992, 1019, 1011, 1022, 973, 998, 1003, 994, 1015, 1890, 1894, 1898, 1900, 1902, 1876, 1890, 1893, 1901, 1892, 2689, 2718, 2707, 2706, 2712, 2728, 2718, 2713, 2705, 2712, 2025, 1989, 2000, 1985, 2006, 1997, 1989, 1992, 2029, 1994, 1986, 1995, 2015, 2000, 1997, 2000, 1992, 1985, 1945, 1923, 398, 386, 454, 455, 465, 449, 464, 459, 466, 470, 459, 461, 460, 415, 389, 1988, 1992, 1921, 1931, 1927, 1926, 1981, 1946, 1924, 2005, 1999, 2902, 2906, 2826, 2843, 2841, 2833, 2843, 2845, 2847, 2868, 2843, 2839, 2847, 2887, 2909, 1029, 1033, 1088, 1117, 1116, 1095, 1100, 1114, 1120, 1101, 1044, 1038, 2851, 2863, 2914, 2926, 2939, 2922, 2941, 2918, 2926, 2915, 2907, 2934, 2943, 2922, 2866, 1541, 1545, 1600, 1604, 1608, 1614, 1612, 1632, 1607, 1615, 1606, 1556, 953, 949, 995, 1020, 1009, 1008, 1018, 988, 1019, 1011, 1018, 936};
    public final String title;
    public final String description;
    public final String iconUrl;
    public final String packageName;
    public final String itunesId;
    public final VideoInfo videoInfo;
    /**
     * Initialised here rather than in a constructor so both constructors fill the same final list;
     * it stays empty when the JSON has no image array.
     */
    public final List<ImageInfo> imageInfoList = new ArrayList<>();
    public final int materialType;

    /**
     * Builds the material from the ad JSON. Scalar fields are read with opt-style helpers, the
     * image array is optional, and a VideoInfo is created when the video object is present.
     */
    public MaterialInfo(JSONObject jsonObject) throws JSONException {
        // The five string reads and the int read below use consecutive slices from offset 0 up to
        // 58, each with its own extra int.
        this.title = JsonStringReader.readString(jsonObject, ArrayDecoder.decodeKey(getShortTable(), 0, 5, 515));
        this.description = JsonStringReader.readString(jsonObject, ConfigIntProvider.decodeKey(getShortTable(), 5, 11, 2688));
        this.iconUrl = JsonStringReader.readString(jsonObject, DebugLogger.decodeKey(getShortTable(), 16, 8, 2540));
        this.packageName = JsonStringReader.readString(jsonObject, WebViewHelper.decodeKey(getShortTable(), 24, 12, 2712));
        this.itunesId = JsonStringReader.readString(jsonObject, DebugLogger.decodeKey(getShortTable(), 36, 9, 2227));
        this.materialType = ParcelIntReader.optInt(jsonObject, ActionDispatcher.decodeKey(getShortTable(), 45, 13, 914));

        // The image array is optional; when it is absent the loop is skipped and imageInfoList
        // stays empty.
        JSONArray imageArray = FlagHelper.optArray(jsonObject, AdInfoUtils.decodeKey(getShortTable(), 58, 10, 1803));
        if (imageArray != null) {
            for (int i = 0; i < BuilderToString.length(imageArray); i++) {
                // Each array element becomes an ImageInfo, appended in array order to the list
                // returned for this instance.
                ParcelWriter.add(AdInfoUtils.getImageInfoList(this), new ImageInfo(PermissionDialogs.getJSONObject(imageArray, i)));
            }
        }

        // videoInfo stays null when the material has no video object.
        JSONObject videoJson = JsonObjectReader.optJsonObject(jsonObject, ParcelWriter.decodeKey(getShortTable(), 68, 10, 2807));
        this.videoInfo = videoJson != null ? new VideoInfo(videoJson) : null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * only would put values into the wrong fields.
     */
    protected MaterialInfo(Parcel in) {
        title = StringAppender.readString(in);
        description = StringAppender.readString(in);
        iconUrl = StringAppender.readString(in);
        packageName = StringAppender.readString(in);
        itunesId = StringAppender.readString(in);
        materialType = ParcelIntReader.readInt(in);
        // Fills the already-created final list in place, using the ImageInfo creator for each
        // element.
        AdInfoHelper.readTypedList(in, this.imageInfoList, ArrayDecoder.getImageInfoCreator());
        // The MaterialInfo class loader is passed so the nested VideoInfo class can be resolved
        // while unparcelling.
        this.videoInfo = (VideoInfo) StringDecoder.readParcelable(in, BuilderToString.classLoaderOf(MaterialInfo.class));
    }

    /**
     * The Android Parcelable mechanism looks up this static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<MaterialInfo> CREATOR = new MaterialInfoCreator();

    // Returns the encoded key table, or null when the seed check fails.
    public static short[] getShortTable() {
        if (ParcelWriter.nextSeed() > 0) {
            return shortTable;
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor depends on.
        ParcelWriter.writeString(dest, ArrayStringHelper.getTitle(this));
        ParcelWriter.writeString(dest, StringAppender.getDescription(this));
        ParcelWriter.writeString(dest, ConfigIntProvider.getIconUrl(this));
        ParcelWriter.writeString(dest, ClickTracker.getPackageName(this));
        ParcelWriter.writeString(dest, WebViewHelper.getItunesId(this));
        ParcelIntWriter.writeInt(dest, ActionDispatcher.getMaterialType(this));
        BuilderToString.writeTypedList(dest, AdInfoUtils.getImageInfoList(this));
        // flags is forwarded so the nested VideoInfo writes itself under the same parcelling
        // context.
        StateDispatcher.writeParcelable(dest, CallbackRegistry.getVideoInfo(this), flags);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public String toString() {
        // Builds label, value and closing quote for each string field, with each label taken from
        // a slice (78/20, 98/15, 113/11, 124/15, 139/12). The table is fetched again before each
        // slice.
        StringBuilder sb = new StringBuilder();
        short[] table = getShortTable();
        String str = ParcelIntReader.decodeString(table, 78, 20, 1956);
        StringAppender.append(sb, str);
        str = ArrayStringHelper.getTitle(this);
        StringAppender.append(sb, str);
        ActionDispatcher.appendChar(sb, '\'');
        table = getShortTable();
        str = ActivityRunner.decodeString(table, 98, 15, 418);
        StringAppender.append(sb, str);
        str = StringAppender.getDescription(this);
        StringAppender.append(sb, str);
        ActionDispatcher.appendChar(sb, '\'');
        table = getShortTable();
        str = CallbackRegistry.decodeString(table, 113, 11, 2024);
        StringAppender.append(sb, str);
        str = ConfigIntProvider.getIconUrl(this);
        StringAppender.append(sb, str);
        ActionDispatcher.appendChar(sb, '\'');
        table = getShortTable();
        str = StringDecoder.decodeString(table, 124, 15, 2938);
        StringAppender.append(sb, str);
        str = ClickTracker.getPackageName(this);
        StringAppender.append(sb, str);
        ActionDispatcher.appendChar(sb, '\'');
        table = getShortTable();
        str = AdInfoParser.decodeString(table, 139, 12, 1065);
        StringAppender.append(sb, str);
        str = WebViewHelper.getItunesId(this);
        StringAppender.append(sb, str);
        ActionDispatcher.appendChar(sb, '\'');
        table = getShortTable();
        str = FlagHelper.decodeString(table, 151, 15, 2831);
        StringAppender.append(sb, str);
        // materialType is appended as a plain int with no surrounding quotes, unlike the string
        // fields.
        ParcelIntReader.appendInt(sb, ActionDispatcher.getMaterialType(this));
        table = getShortTable();
        str = ParcelIntReader.decodeString(table, 166, 12, 1577);
        StringAppender.append(sb, str);
        // The image list and the video info are appended by the formatter after their labels
        // (slices 166/12 and 178/12), and a closing brace ends the text.
        ImageInfoFormatter.appendValue(sb, AdInfoUtils.getImageInfoList(this));
        table = getShortTable();
        str = JsonStringReader.decodeString(table, 178, 12, 917);
        StringAppender.append(sb, str);
        ImageInfoFormatter.appendValue(sb, CallbackRegistry.getVideoInfo(this));
        ActionDispatcher.appendChar(sb, '}');
        return BuilderToString.build(sb);
    }

    /**
     * Implements the raw Creator type, so createFromParcel and newArray return Object and
     * Object[]. Both pass through static helpers that cast their arguments back to this creator
     * and to Parcel.
     */
    private static final class MaterialInfoCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return createFromParcelHelper(this, parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayHelper(this, size);
        }

        // Builds the instance only when the seed check passes, otherwise returns null.
        public static MaterialInfo createFromParcelHelper(Object creator, Object parcel) {
            if (ImageInfoFactory.nextSeed() > 0) {
                // The cast succeeds because createFromParcel always passes this creator itself.
                return ((MaterialInfoCreator) creator).fromParcel((Parcel) parcel);
            }
            return null;
        }

        public MaterialInfo fromParcel(Parcel in) {
            return new MaterialInfo(in);
        }

        /**
         * Returns an array of size null entries for the Parcelable array machinery to fill.
         */
        public MaterialInfo[] arrayOf(int size) {
            return new MaterialInfo[size];
        }

        // Builds the array only when the seed check passes, otherwise returns null.
        public static MaterialInfo[] newArrayHelper(Object creator, int size) {
            if (StringAppender.nextSeed() <= 0) {
                return ((MaterialInfoCreator) creator).arrayOf(size);
            }
            return null;
        }
    }
}
