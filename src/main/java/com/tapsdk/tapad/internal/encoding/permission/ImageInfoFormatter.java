package com.tapsdk.tapad.internal.encoding.permission;

public final class ImageInfoFormatter {
    public static boolean hasPermission(android.app.Activity activity, String packageName) {
        return com.tapsdk.tapad.internal.k.c.ImageInfoFormatter.openApp(activity, packageName);
    }
}
