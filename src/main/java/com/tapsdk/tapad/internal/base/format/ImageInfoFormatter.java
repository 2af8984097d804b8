/*
 * Null-tolerant equality: two nulls match, otherwise a.equals(b) decides.
 */
package com.tapsdk.tapad.internal.base.format;

public final class ImageInfoFormatter {
    public static boolean isMatch(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
