package com.tapsdk.tapad.internal.download.support.dispatch;

public final class JsonObjectReader {
    public static void requestPermission(io.reactivex.Observable<Boolean> answer, com.tapsdk.tapad.internal.state.callback.ResultCallback callback) {
        com.tapsdk.tapad.internal.permission.PermissionRequest.deliver(answer, callback);
    }

    public static int flowSeed() {
        return -1;
    }

    public static int downloadSeed() {
        return -1;
    }
}
