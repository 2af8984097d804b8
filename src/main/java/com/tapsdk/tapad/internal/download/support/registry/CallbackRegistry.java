package com.tapsdk.tapad.internal.download.support.registry;

import java.util.Map;
import android.os.Parcel;

public final class CallbackRegistry {
    public static void writeMap(Parcel out, Map<String, String> map) {
        out.writeMap(map);
    }

    public static String getAction(android.content.Intent intent) {
        return intent.getAction();
    }

    public static android.content.Context getAppContext() {
        return com.tapsdk.tapad.d.PackageSource.getInstance().getContext();
    }

    public static int privacyVersionSeed() {
        return 0;
    }

    public static String getDescription(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.supplierName;
    }

    public static int lengthOf(String s) {
        return s.length();
    }
}
