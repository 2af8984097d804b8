/*
 * Provides static helpers for the reward and download presenters: string decoding, skipping,
 * reading the AdInfo of a command or an ad, and telling a TaskInfo that its download was
 * cancelled.
 */
package com.tapsdk.tapad.helper;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class AdInfoHelper {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void skip(Object presenter) {
        ((RewardPresenter) presenter).skip();
    }

    public static AdInfo adInfoOf(DownloadPresenter.CancelCommand command) {
        return command.adInfo;
    }

    public static DownloadPresenter.DownloadState getDownloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static void onDownloadCancel(DownloadPresenter.TaskInfo taskInfo) {
        // A null TaskInfo, as DetachCallback leaves behind, is skipped so a detached view is never
        // called.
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

    public static InteractionInfo toInteractionInfo(AdInfo info) {
        return info.viewInteractionInfo;
    }
}
