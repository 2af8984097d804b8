/*
 * Relays splash countdown, dismissal and error events from a SplashPresenter to a landscape splash
 * view. Each callback loops: it passes a state string to StateDispatcher.dispatch, runs the step
 * for the returned number, then sets a new state string, until it reaches a returning branch.
 * Countdown steps fetch the view, its presenter and its countdown TextView, build text from the
 * presenter and set it. Dismissal steps remove the view and pass its interaction listener to
 * AdInfoUtils.onAdTimeOver. Error steps only read and dismiss the view. Steps share data only
 * through local variables that start as null.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.widget.TextView;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.SplashPresenter;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;

class LandscapeSplashListener implements SplashPresenter.Callback {

    /**
     * Assigned once in the constructor; callbacks reach it only through getView, which yields null
     * instead when its guard fails.
     */
    final LandscapeSplashView splashView;

    LandscapeSplashListener(LandscapeSplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void onCountdown(long countdown) {
        // The loop ends only when dispatch returns 1752491; every other value, matched or not,
        // runs a step and sets a new state string.
        String str = "\u06e4\u06df\u06e5";
        TextView countdownTextView = null;
        LandscapeSplashView landscapeSplashView = null;
        SplashPresenter splashPresenter = null;
        String countdownText = null;
        // Each step is picked by the dispatcher's value for the current state string
        while(true) {
            switch(StateDispatcher.dispatch(str)) {
                case 1754658:
                    // This case and the default both read the view but move to different next
                    // states, so an unlisted value repeats the fetch rather than exiting.
                    landscapeSplashView = LandscapeSplashListener.getView(this);
                    str = "\u06e4\u06e4\u06e1";
                    break;
                case 1751649:
                    // Uses whatever view an earlier step stored; if none has run,
                    // landscapeSplashView is still null and null is handed on.
                    splashPresenter = getPresenter(landscapeSplashView);
                    str = "\u06e7\u06e5";
                    break;
                case 1750568:
                    countdownTextView = LandscapeSplashListener.getCountdownText(landscapeSplashView);
                    str = "\u06e7\u06e8\u06e3";
                    break;
                case 1752491:
                    return;
                case 56353:
                    FlagHelper.setText(countdownTextView, countdownText);
                    str = "\u06e5\u06e0\u06e6";
                    break;
                case 56542:
                    // The displayed text is built from the presenter stored by the 1751649 step,
                    // then written to the TextView by the 56353 step.
                    countdownText = StringDecoder.describe(splashPresenter);
                    str = "\u06e1\u06e2";
                    break;
                default:
                    landscapeSplashView = LandscapeSplashListener.getView(this);
                    str = "\u06e3\u06e0\u06e5";
                    break;
            }
        }
    }

    @Override
    public void onAdDismissed() {
        // Unlike onCountdown, any number not tested below ends this callback at once.
        String str = "\u06e2\u06e3\u06e7";
        LandscapeSplashView landscapeSplashView = null;
        TapSplashAd.AdInteractionListener adInteractionListener =null;

        while (true) {
            int dispatch = StateDispatcher.dispatch(str);
            if (dispatch == 1746692) {
                landscapeSplashView = LandscapeSplashListener.getView(this);
                str = "\u06e4\u06e6\u06e2";
            } else if ((dispatch == 1749702)) {
                landscapeSplashView = LandscapeSplashListener.getView(this);
                str = "\u06e5\u06e7\u06e2";
            } else if ((dispatch == 1751712)) {
                LandscapeSplashListener.dismiss(landscapeSplashView);
                str = "\u06e5\u06e0\u06e7";
            } else if ((dispatch == 1752704)) {
                adInteractionListener = LandscapeSplashListener.getListener(landscapeSplashView);
                str = "\u06e7\u06e4\u06e3";
            } else if ((dispatch == 1754534)) {
                // Receives the listener stored by the 1752704 step, or null if that step has not
                // run.
                AdInfoUtils.onAdTimeOver(adInteractionListener);
                str = "\u06df\u06df\u06e4";
            } else {
                return;
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        String str = "\u06e6\u06e8\u06e5";
        LandscapeSplashView landscapeSplashView = null;

        while (true) {
            int dispatch = StateDispatcher.dispatch(str);
            // Only 56413 returns; 1752612 dismisses the last view read, and any other value reads
            // the view again.
            if ((dispatch == 1752612)) {
                LandscapeSplashListener.dismiss(landscapeSplashView);
                str = "\u06e3\u06e0";
            } else if (dispatch != 56413) {
                landscapeSplashView = LandscapeSplashListener.getView(this);
                str = "\u06e5\u06e4\u06e3";
            } else {
                return;
            }
        }
    }

    // Each helper below returns null (or does nothing) unless its guard check passes
    public static TextView getCountdownText(Object obj) {
        if (ActivityRunner.code() >= 0) {
            return LandscapeSplashView.findCountdownText((LandscapeSplashView) obj);
        }
        return null;
    }

    public static SplashPresenter getPresenter(Object obj) {
        if (ParcelIntWriter.id() > 0) {
            return LandscapeSplashView.findPresenter((LandscapeSplashView) obj);
        }
        return null;
    }

    /**
     * Here obj is the listener itself, not the view; once the guard passes, a null obj throws
     * NullPointerException.
     */
    public static LandscapeSplashView getView(Object obj) {
        if (ActionDispatcher.code() < 0) {
            return ((LandscapeSplashListener) obj).splashView;
        }
        return null;
    }

    /**
     * Returns nothing, so callers cannot tell whether dismissSplash was reached.
     */
    public static void dismiss(Object obj) {
        if (ArrayDecoder.flag() < 0) {
            LandscapeSplashView.dismissSplash((LandscapeSplashView) obj);
        }
    }

    public static TapSplashAd.AdInteractionListener getListener(Object obj) {
        if (FlagHelper.count() > 0) {
            return LandscapeSplashView.findListener((LandscapeSplashView) obj);
        }
        return null;
    }
}
