/*
 * Holds one constant: guardValue returns 1 on every call.
 */
package com.tapsdk.tapad.internal.notify;

public final class NotifyGuard {
    public static int guardValue() {
        return 1;
    }
}
