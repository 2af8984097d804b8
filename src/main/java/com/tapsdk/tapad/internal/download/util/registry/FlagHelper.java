/*
 * Gets the install Intent for a file by passing the activity and the file unchanged to
 * DownloadRequest.installIntent.
 */
package com.tapsdk.tapad.internal.download.util.registry;

import android.app.Activity;
import android.content.Intent;
import com.tapsdk.tapad.internal.DownloadRequest;
import java.io.File;

public final class FlagHelper {
    public static Intent installIntent(Activity activity, File file) {
        return DownloadRequest.installIntent(activity, file);
    }
}
