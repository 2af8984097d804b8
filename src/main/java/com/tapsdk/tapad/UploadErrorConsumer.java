/*
 * Turns an upload failure into an AdException and hands it, with the stored callback, to
 * BuilderToString.notifyError on the thread uploadUserAction delivers to.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.p.BuilderToString;

import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {
    final Callback callback;
    final TapAdManager manager;

    UploadErrorConsumer(TapAdManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable e) throws Exception {
        // Every Throwable is wrapped, so the callback always receives the AdException type.
        AdException adException = new AdException(e);
        BuilderToString.notifyError(getCallback(this), adException);
    }

    public static Callback getCallback(Object consumer) {
        return ((UploadErrorConsumer) consumer).callback;
    }

}
