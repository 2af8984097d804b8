package com.tapsdk.tapad.internal.tracking;

public final class ClickTracker {
    public static String getTitle(com.tapsdk.tapad.model.entities.PermissionContent content) {
        return content.title;
    }

    public static String getString(android.content.res.Resources resources, int id) {
        return resources.getString(id);
    }

    public static int readMode() {
        return -1;
    }

    public static void track(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static String getPackageOf(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.packageName;
    }

    public static String buildPayload(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.packageName;
    }

    public static String formatText(android.content.Context context, int id) {
        return context.getString(id);
    }
}
