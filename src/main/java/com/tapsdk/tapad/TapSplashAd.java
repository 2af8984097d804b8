/*
 * Declares the listener the splash ad calls when the user skips or when its countdown runs out.
 */
package com.tapsdk.tapad;

/**
 * The splash ad as the app sees it: the splash views tell this listener when the user skips and
 * when the countdown is over.
 */
public interface TapSplashAd {

    interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }
}
