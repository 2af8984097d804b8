package com.tapsdk.tapad.internal.parcelio;

import android.os.Parcel;

public final class ParcelIntReader {
    public static int readInt(Parcel in) {
        return in.readInt();
    }

    public static String encode(String data) {
        return android.net.Uri.parse(data).getSchemeSpecificPart();
    }

    public static void save(android.content.Context context, String packageName) {
        com.tapsdk.tapad.d.PackageSource.getInstance().onInstalled(packageName);
    }
}
