package com.tapsdk.tapad.internal.common;

import android.content.Context;

import com.tapsdk.tapad.internal.p.Tracker;

public final class ParcelIntWriter {
    public static Tracker getClickSource() {
        return Tracker.getInstance();
    }

    public static boolean isDownloadable(Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }
}
