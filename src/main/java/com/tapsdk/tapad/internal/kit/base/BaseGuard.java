/*
 * Supplies a constant guard value: guardValue always returns one.
 */
package com.tapsdk.tapad.internal.kit.base;

public final class BaseGuard {
    public static int guardValue() {
        return 1;
    }
}
