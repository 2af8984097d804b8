/*
 * Holds an image's URL, width and height. The values come either from a JSON object or from a
 * Parcel, and they can be written back to a Parcel or to a text form. The JSON keys and the text
 * labels are slices of the short table, each decoded by a helper given an offset, a length and a
 * third number. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

import org.json.JSONObject;

public class ImageInfo implements Parcelable {

    // Encoded string data, decoded by the helper calls below
    private static final short[] encodedTable = new short[]{
            1317, 1313, 1325, 1323, 1321, 1299, 1337, 1342, 1312, 2296,
            2278, 2283, 2299, 2279, 2826, 2823, 2827, 2821, 2826, 2838,
            2561, 2597, 2601, 2607, 2605, 2561, 2598, 2606, 2599, 2611,
            2593, 2597, 2601, 2607, 2605, 2589, 2618, 2596, 2677, 2671,
            518, 522, 605, 579, 590, 606, 578, 535, 2414, 2402,
            2346, 2343, 2347, 2341, 2346, 2358, 2431};

    public final int width;
    public final int height;
    public final String imageUrl;

    /**
     * Reads the URL string first, then width, then height. This order must match writeToParcel, or
     * each value would be read from the wrong position.
     */
    protected ImageInfo(Parcel in) {
        this.imageUrl = StringAppender.readString(in);
        this.width = ParcelIntReader.readInt(in);
        this.height = ParcelIntReader.readInt(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.writeString(dest, StateDispatcher.getImageUrl(this));
        ParcelIntWriter.writeInt(dest, DebugLogger.getWidth(this));
        ParcelIntWriter.writeInt(dest, BuilderToString.getHeight(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            // Builds an ImageInfo only when AdInfoHelper.getSeed() is positive; otherwise the
            // caller receives null instead of an instance.
            if (AdInfoHelper.getSeed() > 0) {
                return new ImageInfo(in);
            }
            return null;
        }

        @Override
        public ImageInfo[] newArray(int size) {
            // Allocates the array only when ArrayStringHelper.getCount() is negative, and returns
            // null otherwise.
            if (ArrayStringHelper.getCount() < 0) {
                return new ImageInfo[size];
            }
            return null;
        }
    };

    public ImageInfo(JSONObject jsonObject) {
        // The six slices decoded in this class cover the 57-entry table exactly: 0+9, 9+5 and 14+6
        // here, then 20+20, 40+8 and 48+9 in toString.
        String imageUrlKey = ImageInfoFactory.decodeString(getEncodedTable(), 0, 9, 0x54c);
        this.imageUrl = JsonStringReader.readString(jsonObject, imageUrlKey);
        String widthKey = BuilderToString.decodeString(getEncodedTable(), 9, 5, 0x88f);
        this.width = ParcelIntReader.optInt(jsonObject, widthKey);
        String heightKey = JsonStringReader.decodeString(getEncodedTable(), 0xe, 6, 0xb62);
        this.height = ParcelIntReader.optInt(jsonObject, heightKey);
    }

    public static short[] getEncodedTable() {
        // Returns the table only when DebugLogger.getSeed() is zero or below. Otherwise it returns
        // null, and every decode call in this class receives that null.
        if (DebugLogger.getSeed() <= 0) {
            return encodedTable;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text as label, URL, closing quote, label, width, label, height and closing
        // brace. The labels are decoded again on every call.
        StringAppender.append(sb, ParcelIntReader.decodeString(getEncodedTable(), 0x14, 0x14, 0xa48));
        StringAppender.append(sb, StateDispatcher.getImageUrl(this));
        ActionDispatcher.appendChar(sb, '\'');
        StringAppender.append(sb, StateDispatcher.decodeString(getEncodedTable(), 0x28, 8, 0x22a));
        ParcelIntReader.appendInt(sb, DebugLogger.getWidth(this));
        StringAppender.append(sb, ArrayStringHelper.decodeString(getEncodedTable(), 0x30, 9, 0x942));
        ParcelIntReader.appendInt(sb, BuilderToString.getHeight(this));
        ActionDispatcher.appendChar(sb, '}');
        return BuilderToString.build(sb);
    }
}
