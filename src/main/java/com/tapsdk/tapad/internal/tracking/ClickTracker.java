/*
 * Static one-call helpers: each reads a single field from PermissionContent or MaterialInfo,
 * resolves a string resource through Resources or Context, or hands a URL list to a Tracker, with
 * no shared state.
 */
package com.tapsdk.tapad.internal.tracking;

import android.content.Context;
import android.content.res.Resources;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import java.util.List;

public final class ClickTracker {
    public static String getTitle(PermissionContent content) {
        return content.title;
    }

    public static String getString(Resources resources, int id) {
        return resources.getString(id);
    }

    /**
     * Always returns -1, whatever the caller's state.
     */
    public static int readMode() {
        return -1;
    }

    public static void track(Tracker tracker, List<String> urls) {
        tracker.track(urls);
    }

    public static String getPackageName(MaterialInfo info) {
        return info.packageName;
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
