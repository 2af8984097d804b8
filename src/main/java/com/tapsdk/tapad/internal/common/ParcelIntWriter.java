package com.tapsdk.tapad.internal.common;

public final class ParcelIntWriter {
    public static com.tapsdk.tapad.internal.p.Tracker getClickSource() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static boolean isDownloadable(android.content.Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }
}
