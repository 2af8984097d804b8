package com.tapsdk.tapad.internal.download.util.data;

public final class JsonObjectReader {
    public static void process(com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo taskInfo) {
        if (taskInfo != null) {
            taskInfo.onDownloadPause();
        }
    }
}
