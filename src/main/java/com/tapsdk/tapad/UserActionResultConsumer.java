/*
 * Receives each upload result delivered on the main thread by uploadUserAction and reports success
 * to the stored callback.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.model.entities.UserActionResult;

import io.reactivex.functions.Consumer;

class UserActionResultConsumer implements Consumer<UserActionResult> {
    final Callback callback;
    final TapAdManager manager;

    UserActionResultConsumer(TapAdManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(UserActionResult userActionResult) throws Exception {
        onUploadResult(userActionResult);
    }

    public void onUploadResult(UserActionResult userActionResult) throws Exception {
        // The result object is not passed on; the callback gets only the success signal through
        // BuilderToString.notifySuccess.
        BuilderToString.notifySuccess(getCallback(this));
    }
    public static Callback getCallback(Object consumer) {
        return ((UserActionResultConsumer) consumer).callback;
    }
}
