package com.tapsdk.tapad.internal.download.support.helper;

public final class StringDecoder {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return -1;
    }

    public static android.view.ViewPropertyAnimator setListener(Object animator, android.animation.Animator.AnimatorListener listener) {
        return ((android.view.ViewPropertyAnimator) animator).setListener(listener);
    }

    public static boolean hasNext(java.util.Iterator<?> iterator) {
        return iterator.hasNext();
    }
}
