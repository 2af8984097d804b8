/*
 * Passes a permission answer stream and a callback to PermissionRequest.deliver, and returns two
 * fixed values of -1.
 */
package com.tapsdk.tapad.internal.download.support.dispatch;

import com.tapsdk.tapad.internal.permission.PermissionRequest;
import com.tapsdk.tapad.internal.state.callback.ResultCallback;
import io.reactivex.Observable;

public final class JsonObjectReader {
    public static void deliver(Observable<Boolean> answer, ResultCallback callback) {
        PermissionRequest.deliver(answer, callback);
    }

    public static int flowSeed() {
        return -1;
    }

    public static int downloadSeed() {
        return -1;
    }
}
