/*
 * Writes a string map to a Parcel, reads an intent's action, and gets the context held by the
 * PackageSource singleton. It also reads an ad's supplier name and measures a string.
 */
package com.tapsdk.tapad.internal.download.support.registry;

import java.util.Map;
import android.os.Parcel;
import android.content.Context;
import android.content.Intent;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class CallbackRegistry {
    /**
     * Parcel contents must be read back in the order they were written, for example with readMap
     * in the text package's StringDecoder.
     */
    public static void writeMap(Parcel out, Map<String, String> map) {
        out.writeMap(map);
    }

    /**
     * Returns null when the intent has no action set.
     */
    public static String getAction(Intent intent) {
        return intent.getAction();
    }

    public static Context getAppContext() {
        return PackageSource.getInstance().getContext();
    }

    public static int privacyVersionSeed() {
        return 0;
    }

    public static String getSupplierName(AdInfo info) {
        return info.supplierName;
    }

    public static int lengthOf(String text) {
        return text.length();
    }
}
