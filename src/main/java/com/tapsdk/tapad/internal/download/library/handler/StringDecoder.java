package com.tapsdk.tapad.internal.download.library.handler;

public final class StringDecoder {
    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static android.view.ViewPropertyAnimator setListener(Object animator, android.animation.Animator.AnimatorListener listener) {
        return ((android.view.ViewPropertyAnimator) animator).setListener(listener);
    }
}
