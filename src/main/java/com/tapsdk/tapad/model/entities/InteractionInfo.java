/*
 * Holds an ad interaction's type code plus two URLs, filled either from a JSONObject or from a
 * Parcel, and writes them back to a Parcel or a readable string. Every JSON key and every toString
 * label is decoded from a slice of encodedValues via loadEncodedValues(), so that method's guard
 * must allow access first. Parcel reading and writing share a fixed field order.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import org.json.JSONObject;

public class InteractionInfo implements Parcelable {

    public final int interactionType;

    public final String h5Url;

    public final String deepLinkUrl;

    /**
     * Each key comes from its own slice of encodedValues: offset 0 length 16, then 16 length 12,
     * then 28 length 6, each with its own numeric parameter.
     */
    public InteractionInfo(JSONObject object) {
        interactionType = ParcelIntReader.optInt(object, JsonObjectReader.decode(loadEncodedValues(), 0, 16, 2210));
        deepLinkUrl = JsonStringReader.readString(object, ArrayDecoder.decode(loadEncodedValues(), 16, 12, 1483));
        h5Url = JsonStringReader.readString(object, ApkInfoSerializer.decode(loadEncodedValues(), 28, 6, 2765));
    }

    /**
     * Reads in the order int, deepLinkUrl, h5Url, which must match writeToParcel; swapping the two
     * string reads would swap the URLs.
     */
    protected InteractionInfo(Parcel in) {
        interactionType = ParcelIntReader.readInt(in);
        deepLinkUrl = StringAppender.readString(in);
        h5Url = StringAppender.readString(in);
    }

    public static final Creator<InteractionInfo> CREATOR = new Creator<InteractionInfo>() {
        @Override
        public InteractionInfo createFromParcel(Parcel in) {
            // Instances are only created while the guard value is not positive
            if (DebugLogger.getLogLevel() <= 0) {
                return new InteractionInfo(in);
            }
            return null;
        }

        @Override
        public InteractionInfo[] newArray(int size) {
            // The array is only allocated while the guard value is negative; zero or positive
            // yields null.
            if (BuilderToString.getGuardValue() < 0) {
                return new InteractionInfo[size];
            }
            return null;
        }
    };

    /**
     * Returns the shared encodedValues array while the guard value is zero or less, otherwise
     * null; callers pass the result straight to their decode helpers.
     */
    public static short[] loadEncodedValues() {
        if (JsonObjectReader.getGuardValue() <= 0) {
            return encodedValues;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label slices follow on contiguously from the key slices: 34 to 66, 66 to 81 and 81
        // to 90, ending at the array's length of 90.
        StringAppender.append(sb, WebViewHelper.decode(loadEncodedValues(), 34, 32, 379));
        ParcelIntReader.appendInt(sb, BooleanJsonReader.getInteractionType(this));
        StringAppender.append(sb, StringAppender.decode(loadEncodedValues(), 66, 15, 1268));
        StringAppender.append(sb, ApkInfoSerializer.getDeepLinkUrl(this));
        // Each URL is closed with a single quote, and the whole text ends with a closing brace.
        ActionDispatcher.appendChar(sb, '\'');
        StringAppender.append(sb, ParcelIntWriter.decode(loadEncodedValues(), 81, 9, 2040));
        StringAppender.append(sb, DebugLogger.getH5Url(this));
        ActionDispatcher.appendChar(sb, '\'');
        ActionDispatcher.appendChar(sb, '}');
        return BuilderToString.build(sb);
    }

    /**
     * Writes the type code, then deepLinkUrl, then h5Url, using values fetched through accessor
     * helpers given this, in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelIntWriter.writeInt(dest, BooleanJsonReader.getInteractionType(this));
        ParcelWriter.writeString(dest, ApkInfoSerializer.getDeepLinkUrl(this));
        ParcelWriter.writeString(dest, DebugLogger.getH5Url(this));
    }

    /**
     * Six back-to-back slices of 16, 12, 6, 32, 15 and 9 values, 90 in all, hold the three JSON
     * keys and the three toString labels.
     */
    private static final short[] encodedValues = {2251, 2252, 2262, 2247, 2256, 2243, 2241, 2262, 2251, 2253, 2252, 2301, 2262, 2267, 2258, 2247, 1455, 1454, 1454, 1467, 1447, 1442, 1445, 1440, 1428, 1470, 1465, 1447, 2725, 2808, 2706, 2744, 2751, 2721, 306, 277, 271, 286, 265, 282, 280, 271, 274, 276, 277, 306, 277, 285, 276, 256, 274, 277, 271, 286, 265, 282, 280, 271, 274, 276, 277, 303, 258, 267, 286, 326, 1240, 1236, 1168, 1169, 1169, 1156, 1208, 1181, 1178, 1183, 1185, 1158, 1176, 1225, 1235, 2004, 2008, 1936, 1997, 1965, 1930, 1940, 1989, 2015};
}
