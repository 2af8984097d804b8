/*
 * Reads an AdRequest's rewardAmount field and writes a string into a Parcel at the parcel's
 * current position.
 */
package com.tapsdk.tapad.internal.io.writer;

import android.os.Parcel;
import com.tapsdk.tapad.AdRequest;

public final class ParcelWriter {
    public static int getRewardAmount(AdRequest request) {
        return request.rewardAmount;
    }

    public static void writeString(Parcel out, String value) {
        out.writeString(value);
    }
}
