/*
 * Counts a splash ad down on the main looper. InitAction sets 5 seconds, reports it and posts tick
 * every second. Each tick decrements, reports the new value and reposts itself, until zero
 * triggers onAdDismissed. Any dispatch first removes the pending tick, and DetachAction also drops
 * the callback so nothing more is reported.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;

import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Runs a splash ad's countdown on the main looper: InitAction starts it, each second the callback
 * hears the seconds left, at zero the ad is dismissed; DetachAction stops it.
 */
public class SplashPresenter {

    private static final int COUNTDOWN_SECONDS = 5;

    public interface Callback {
        void onAdDismissed();

        void onError(int code, String msg);

        void onCountdown(long value);
    }

    public static class InitAction {
        public final AdInfo adInfo;

        public InitAction(AdInfo adInfo) {
            this.adInfo = adInfo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With 5 to start, ticks at 1 to 4 seconds report 4, 3, 2 and 1, and the tick at 5
            // seconds dismisses the ad without reposting.
            remaining--;
            // A tick that finds no callback stops without rescheduling.
            if (callback == null) {
                return;
            }
            if (remaining <= 0) {
                callback.onAdDismissed();
            } else {
                callback.onCountdown(remaining);
                handler.postDelayed(this, 1000);
            }
        }
    };
    private Callback callback;
    private long remaining;

    public SplashPresenter(Callback callback) {
        this.callback = callback;
    }

    public void dispatch(Object action) {
        // Removing first means a repeated InitAction restarts the count instead of running two
        // tick chains; DetachAction also stops the chain here.
        handler.removeCallbacks(tick);
        // With no callback, nothing is reported or posted, so the count stays where it was.
        if (action instanceof InitAction && callback != null) {
            remaining = COUNTDOWN_SECONDS;
            callback.onCountdown(remaining);
            handler.postDelayed(tick, 1000);
        } else if (action instanceof DetachAction) {
            callback = null;
        }
    }

    /** The countdown text: the seconds left. */
    public String describe() {
        // Reads remaining as it stands: 0 before any InitAction and after dismissal.
        return remaining + "s";
    }
}
