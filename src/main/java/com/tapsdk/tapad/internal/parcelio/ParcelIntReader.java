/*
 * Helpers for reading an int from a parcel and handling a package-added signal.
 */
package com.tapsdk.tapad.internal.parcelio;

import android.os.Parcel;
import android.content.Context;
import android.net.Uri;
import com.tapsdk.tapad.d.PackageSource;

public final class ParcelIntReader {
    public static int readInt(Parcel in) {
        return in.readInt();
    }

    public static String getSchemeSpecificPart(String data) {
        // For "package:com.example.app" this returns "com.example.app".
        return Uri.parse(data).getSchemeSpecificPart();
    }

    /**
     * The context is not used; only the package name reaches PackageSource.
     */
    public static void onInstalled(Context context, String packageName) {
        PackageSource.getInstance().onInstalled(packageName);
    }
}
