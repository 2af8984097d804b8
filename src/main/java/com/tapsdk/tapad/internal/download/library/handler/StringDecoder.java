/*
 * Passes decoding unchanged to StringAppender.decode and sets a listener on a ViewPropertyAnimator
 * passed as Object.
 */
package com.tapsdk.tapad.internal.download.library.handler;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class StringDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Returns the same animator, so the caller can keep chaining. A null listener clears the
     * current one.
     */
    public static ViewPropertyAnimator setListener(Object animator, Animator.AnimatorListener listener) {
        return ((ViewPropertyAnimator) animator).setListener(listener);
    }
}
