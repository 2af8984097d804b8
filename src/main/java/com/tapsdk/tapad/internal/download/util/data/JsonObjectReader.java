/*
 * Pauses a download by calling onDownloadPause on the given TaskInfo, and does nothing when the
 * task is null.
 */
package com.tapsdk.tapad.internal.download.util.data;

import com.tapsdk.tapad.internal.DownloadPresenter;

public final class JsonObjectReader {
    public static void process(DownloadPresenter.TaskInfo taskInfo) {
        if (taskInfo != null) {
            taskInfo.onDownloadPause();
        }
    }
}
