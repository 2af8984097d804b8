/*
 * Compares references with ==, not equals, so two distinct but equal objects give false.
 */
package com.tapsdk.tapad.internal.download.extra.hooks;

public final class EqualityCheck {
    public static boolean isEqual(Object a, Object b) {
        return a == b;
    }
}
