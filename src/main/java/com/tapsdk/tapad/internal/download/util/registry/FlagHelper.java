package com.tapsdk.tapad.internal.download.util.registry;

public final class FlagHelper {
    public static android.content.Intent permissionFlag(android.app.Activity activity, java.io.File file) {
        return com.tapsdk.tapad.internal.DownloadRequest.installIntent(activity, file);
    }
}
