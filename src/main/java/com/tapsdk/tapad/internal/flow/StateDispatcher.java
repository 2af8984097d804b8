/*
 * Holds three small forwarders: a constant guard value of zero, a DownloadPresenter's progress,
 * and a global-layout listener registration on a ViewTreeObserver.
 */
package com.tapsdk.tapad.internal.flow;

import android.view.ViewTreeObserver;
import com.tapsdk.tapad.internal.DownloadPresenter;

public final class StateDispatcher {
    public static int guardValue() {
        return 0;
    }

    public static int getProgress(DownloadPresenter presenter) {
        return presenter.getProgress();
    }

    public static void addOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.addOnGlobalLayoutListener(listener);
    }
}
