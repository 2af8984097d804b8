/*
 * Returns the character count of a string; a null text throws NullPointerException.
 */
package com.tapsdk.tapad.internal.download.engine.util;

public final class CallbackRegistry {
    public static int length(String text) {
        return text.length();
    }
}
