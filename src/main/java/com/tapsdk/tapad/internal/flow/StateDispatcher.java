package com.tapsdk.tapad.internal.flow;

public final class StateDispatcher {
    public static int guardValue() {
        return 0;
    }

    public static int getProgress(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getProgress();
    }

    public static void addOnGlobalLayoutListener(android.view.ViewTreeObserver observer, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.addOnGlobalLayoutListener(listener);
    }
}
