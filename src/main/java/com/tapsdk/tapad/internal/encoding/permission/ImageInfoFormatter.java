/*
 * Opens an installed app through the k.c ImageInfoFormatter.openApp, which returns false when the
 * package has no launch intent.
 */
package com.tapsdk.tapad.internal.encoding.permission;

import android.app.Activity;

public final class ImageInfoFormatter {
    public static boolean openApp(Activity activity, String packageName) {
        return com.tapsdk.tapad.internal.k.c.ImageInfoFormatter.openApp(activity, packageName);
    }
}
