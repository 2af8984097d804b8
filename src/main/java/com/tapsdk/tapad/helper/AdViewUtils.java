/*
 * Forwards to DownloadRequest's result methods, which broadcast to ApkNotificationReceiver and,
 * when notify is set, show the result notification.
 */
package com.tapsdk.tapad.helper;

import com.tapsdk.tapad.internal.DownloadRequest;

public final class AdViewUtils {
    public static void notifySuccess(DownloadRequest request) {
        request.notifySuccess();
    }

    public static void notifyFailure(DownloadRequest request) {
        request.notifyFailure();
    }
}
