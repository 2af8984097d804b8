/*
 * Passes SplashPresenter countdown, dismissal and error events to a portrait splash view. Every
 * callback loops: it feeds a state string to StateDispatcher.dispatch, runs the step chosen by the
 * returned number, and switches to a new string until it hits a returning branch. Countdown steps
 * read the view, its presenter and its countdown TextView, build text from the presenter and show
 * it. Dismissal and error steps remove the view through dismiss, and dismissal also hands the
 * view's interaction listener to AdInfoUtils.onAdTimeOver. Static helpers take an Object, cast it,
 * and act only when a guard value from another class passes.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.widget.TextView;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.SplashPresenter;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.StringAppender;

class PortraitSplashListener implements SplashPresenter.Callback {

    /**
     * Final and set only by the constructor; getView returns it only when the StringAppender guard
     * is negative.
     */
    final PortraitSplashView splashView;

    PortraitSplashListener(PortraitSplashView splashView) {
        this.splashView = splashView;
    }

    // Each helper below returns null (or does nothing) unless its guard check passes
    public static TextView getCountdownText(Object obj) {
        // Returns null when the guard fails, and that null then reaches FlagHelper.setText in
        // onCountdown as the target view.
        if (ActionDispatcher.code() < 0) {
            return PortraitSplashView.getCountDownTextView((PortraitSplashView) obj);
        }
        return null;
    }

    public static PortraitSplashView getView(Object obj) {
        // obj must be the listener; once the guard passes, a null obj throws NullPointerException
        // and a value of another type throws ClassCastException.
        if (StringAppender.count() < 0) {
            return ((PortraitSplashListener) obj).splashView;
        }
        return null;
    }

    @Override
    public void onAdDismissed() {
        // Only 1755345 returns; any number other than the five tested falls into the dismiss
        // branch rather than exiting.
        String str = "\u06e6\u06df\u06e5";
        PortraitSplashView portraitSplashView = null;
        TapSplashAd.AdInteractionListener adInteractionListener = null;
        while (true) {
            int dispatch = StateDispatcher.dispatch(str);
            if (dispatch != 1748860) {
                if (dispatch == 1748800) {
                    portraitSplashView = getView(this);
                    str = "\u06e3\u06e0\u06e5";
                } else if ((dispatch == 1751714)) {
                    // Gets the listener stored by the 1748860 step, or null if that step has not
                    // yet run.
                    AdInfoUtils.onAdTimeOver(adInteractionListener);
                    str = "\u06e1\u06e5\u06e4";
                } else if (dispatch == 1753420) {
                    portraitSplashView = getView(this);
                    str = "\u06e1\u06e7\u06e2";
                } else if (dispatch != 1755345) {
                    dismiss(portraitSplashView);
                    str = "\u06e8\u06df\u06e8";
                } else {
                    return;
                }
            } else {
                adInteractionListener = getListener(portraitSplashView);
                str = "\u06e4\u06e6\u06e4";
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Exits only on 1754594; 1749633 reads the view, and every other number dismisses the last
        // view read, which is null before any read.
        String str = "\u06e2\u06e1\u06e0";
        PortraitSplashView portraitSplashView = null;
        while (true) {
            int dispatch = StateDispatcher.dispatch(str);
            if ((dispatch == 1749633)) {
                portraitSplashView = getView(this);
                str = "\u06e1\u06e0\u06e1";
            } else if (dispatch != 1754594) {
                dismiss(portraitSplashView);
                str = "\u06e7\u06e6\u06e1";
            } else {
                return;
            }
        }
    }

    @Override
    public void onCountdown(long countdown) {
        // Only 1749639 returns; the default reads the view again like the 1751524 case, but moves
        // to a different state.
        String str = "\u06e4\u06e0\u06e0";
        TextView countdownTextView = null;
        PortraitSplashView portraitSplashView = null;
        SplashPresenter splashPresenter = null;
        String countdownText = null;
        // Each step is picked by the dispatcher's value for the current state string
        while (true) {
            switch (StateDispatcher.dispatch(str)) {
                case 56445:
                    // Builds the shown text from the presenter stored by the 1753637 step; the
                    // 1751716 step then writes it to the TextView.
                    countdownText = StringDecoder.describe(splashPresenter);
                    str = "\u06e4\u06e6\u06e6";
                    break;
                case 1749639:
                    return;
                case 1751524:
                    portraitSplashView = getView(this);
                    str = "\u06e8\u06e2\u06e0";
                    break;
                case 1751716:
                    FlagHelper.setText(countdownTextView, countdownText);
                    str = "\u06e2\u06e1\u06e6";
                    break;
                case 1753637:
                    splashPresenter = getPresenter(portraitSplashView);
                    str = "\u06e4\u06e1";
                    break;
                case 1755430:
                    countdownTextView = getCountdownText(portraitSplashView);
                    str = "\u06df\u06e3\u06e5";
                    break;
                default:
                    portraitSplashView = getView(this);
                    str = "\u06e6\u06e6\u06e5";
                    break;
            }
        }
    }

    public static void dismiss(Object obj) {
        // When the guard fails nothing happens, so the view stays in place and the caller is not
        // told.
        if (PermissionDialogs.mode() > 0) {
            PortraitSplashView.callTryToRemoveSelf((PortraitSplashView) obj);
        }
    }

    public static SplashPresenter getPresenter(Object obj) {
        if (AdViewUtils.index() <= 0) {
            // Reads the view's splashPresenter field directly rather than through a lookup method;
            // obj must be a PortraitSplashView or the cast throws.
            return ((PortraitSplashView) obj).splashPresenter;
        }
        return null;
    }

    public static TapSplashAd.AdInteractionListener getListener(Object obj) {
        // Returns null when the guard is positive, and that null is what AdInfoUtils.onAdTimeOver
        // then receives in onAdDismissed.
        if (ArrayDecoder.flag() <= 0) {
            return PortraitSplashView.getInteractionListener((PortraitSplashView) obj);
        }
        return null;
    }
}
