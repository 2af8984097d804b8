/*
 * Receives the Activity emitted by ApkNotificationReceiver's observable and uses it with the APK
 * path and AdInfo captured at construction. It logs the path and converts and normalizes it into a
 * File. Only if that file exists does it start the permission observable built by AdInfoHelper,
 * delivering to a callback that ignores the result.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;

import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.support.dispatch.JsonObjectReader;
import com.tapsdk.tapad.internal.download.support.files.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.info.FlagHelper;
import com.tapsdk.tapad.internal.platform.BuilderToString;
import com.tapsdk.tapad.internal.state.callback.ResultCallback;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * As a raw Consumer, accept takes Object and casts it; a non-Activity emission throws
 * ClassCastException, which RxJava passes to the subscriber's error consumer.
 */
class InstallPermissionCallback implements Consumer {
    // Encoded string table, decoded at runtime by offset, length and key.
    private static final short[] encryptedChars = {783, 775, 796, 775, 801, 774, 795, 796, 777, 772, 772, 840, 794, 781, 779, 781, 769, 798, 781, 794, 850};
    final ApkNotificationReceiver owner;
    final String apkPath;
    final AdInfo info;

    InstallPermissionCallback(ApkNotificationReceiver apkNotificationReceiver, String apkPath, AdInfo adInfo) {
        this.owner = apkNotificationReceiver;
        this.apkPath = apkPath;
        this.info = adInfo;
    }

    public static short[] getEncryptedChars() {
        return encryptedChars;
    }

    public void installApk(Activity activity) throws Exception {
        // Either value missing ends the call silently, with no log.
        if (activity == null || this.apkPath == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, FlagHelper.decode(getEncryptedChars(), 0, 21, 872));
        StringAppender.append(sb, this.apkPath);
        DebugLogger.log(BuilderToString.build(sb));
        // The path goes through StringAppender.toFilePath and then FlagHelper.normalizePath before
        // the existence check, so a path that no longer resolves to a file leads to no prompt.
        File file = new File(FlagHelper.normalizePath(StringAppender.toFilePath(this.apkPath)));
        if (ImageInfoFactory.fileExists(file)) {
            JsonObjectReader.deliver(AdInfoHelper.buildPermissionObservable(activity, file, this.info), new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    // The result is not used.
                }
            });
        }
    }

    @Override
    public void accept(Object activity) throws Exception {
        installApk((Activity) activity);
    }
}
