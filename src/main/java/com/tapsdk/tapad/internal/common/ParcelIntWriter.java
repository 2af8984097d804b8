/*
 * Returns the shared Tracker and forwards an installed-package check to the n package's
 * ParcelIntWriter.
 */
package com.tapsdk.tapad.internal.common;

import android.content.Context;

import com.tapsdk.tapad.internal.p.Tracker;

public final class ParcelIntWriter {
    public static Tracker getTracker() {
        return Tracker.getInstance();
    }

    public static boolean isInstalled(Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }
}
