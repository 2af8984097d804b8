/*
 * Casts an Object to ViewPropertyAnimator and sets its animation listener, returning the same
 * animator so calls can chain.
 */
package com.tapsdk.tapad.internal.download.lib.helper;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

public final class StringDecoder {
    public static ViewPropertyAnimator setListener(Object animator, Animator.AnimatorListener listener) {
        return ((ViewPropertyAnimator) animator).setListener(listener);
    }
}
