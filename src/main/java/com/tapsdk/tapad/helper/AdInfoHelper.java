package com.tapsdk.tapad.helper;

import com.tapsdk.tapad.model.entities.StringAppender;

public final class AdInfoHelper {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void handleClick(Object presenter) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).skip();
    }

    public static com.tapsdk.tapad.model.entities.AdInfo adInfoOf(com.tapsdk.tapad.internal.DownloadPresenter.CancelCommand command) {
        return command.adInfo;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState defaultState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static void handleTaskInfo(com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo taskInfo) {
        if (taskInfo != null) {
            taskInfo.onDownloadCancel();
        }
    }

    public static Object nullObject() {
        return null;
    }

    public static int readCode() {
        return 1;
    }

    public static void recordClick(Object presenter) {
        ((com.tapsdk.tapad.internal.RewardPresenter) presenter).skip();
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo toInteractionInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.viewInteractionInfo;
    }
}
