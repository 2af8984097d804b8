/*
 * Holds an ad's AdInfo together with a downloaded file path and carries both across Android
 * Parcels. The CREATOR rebuilds instances through the protected Parcel constructor, which must
 * read adInfo and then downloadFilePath, in the same order writeToParcel writes them. toString
 * joins the two fields with text decoded from a static short array.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.download.support.text.FlagHelper;

public class UninstalledAdInfo implements Parcelable {
    // Encoded text used by toString(), decoded on use
    private static final short[] encodedShorts = {1151, 1092, 1091, 1092, 1113, 1118, 1099, 1094, 1094, 1103, 1102, 1131, 1102, 1123, 1092, 1100, 1093, 1105, 1099, 1102, 1123, 1092, 1100, 1093, 1047, 1182, 1170, 1238, 1245, 1221, 1244, 1246, 1245, 1235, 1238, 1268, 1243, 1246, 1239, 1250, 1235, 1222, 1242, 1167, 1173};

    /**
     * Returns the shared array itself, not a copy, so a caller writing into it changes what
     * toString decodes.
     */
    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    /**
     * createFromParcel and newArray only forward to create and createArray, and newArray yields an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UninstalledAdInfo> CREATOR = new Parcelable.Creator<UninstalledAdInfo>() {
        public UninstalledAdInfo create(Parcel parcel) {
            return new UninstalledAdInfo(parcel);
        }

        public UninstalledAdInfo[] createArray(int size) {
            return new UninstalledAdInfo[size];
        }

        @Override
        public UninstalledAdInfo createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public UninstalledAdInfo[] newArray(int size) {
            return createArray(size);
        }
    };
    public final AdInfo adInfo;
    public final String downloadFilePath;

    protected UninstalledAdInfo(Parcel parcel) {
        // This class's loader is passed so the nested AdInfo can be resolved on read.
        adInfo = (AdInfo) parcel.readParcelable(UninstalledAdInfo.class.getClassLoader());
        downloadFilePath = parcel.readString();
    }

    public UninstalledAdInfo(AdInfo adInfo, String downloadFilePath) {
        this.adInfo = adInfo;
        this.downloadFilePath = downloadFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Decodes two segments with different keys: elements 0 to 24 with key 1066, then 25 to 44
        // with key 1202, so the lengths 25 plus 20 cover all 45 elements.
        sb.append(FlagHelper.decode(getEncodedShorts(), 0, 25, 1066));
        sb.append(adInfo);
        sb.append(AdViewUtils.decode(getEncodedShorts(), 25, 20, 1202));
        sb.append(downloadFilePath);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor's read order.
        parcel.writeParcelable(adInfo, flags);
        parcel.writeString(downloadFilePath);
    }
}
