/*
 * Passes decoding to StringAppender.decode, returns a fixed -1, sets an animator listener, and
 * checks an iterator for more items.
 */
package com.tapsdk.tapad.internal.download.support.helper;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.model.entities.StringAppender;
import java.util.Iterator;

public final class StringDecoder {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return -1;
    }

    public static ViewPropertyAnimator setListener(Object animator, Animator.AnimatorListener listener) {
        return ((ViewPropertyAnimator) animator).setListener(listener);
    }

    /**
     * Only peeks: the iterator does not advance until next is called, so repeated calls return the
     * same answer.
     */
    public static boolean hasNext(Iterator<?> iterator) {
        return iterator.hasNext();
    }
}
