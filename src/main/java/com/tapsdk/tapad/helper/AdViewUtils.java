package com.tapsdk.tapad.helper;

public final class AdViewUtils {
    public static void notifySuccess(com.tapsdk.tapad.internal.DownloadRequest request) {
        request.notifySuccess();
    }

    public static void notifyFailure(com.tapsdk.tapad.internal.DownloadRequest request) {
        request.notifyFailure();
    }
}
