package com.tapsdk.tapad.internal.download.lib.helper;

public final class StringDecoder {
    public static android.view.ViewPropertyAnimator animateAndListen(Object animator, android.animation.Animator.AnimatorListener listener) {
        return ((android.view.ViewPropertyAnimator) animator).setListener(listener);
    }
}
