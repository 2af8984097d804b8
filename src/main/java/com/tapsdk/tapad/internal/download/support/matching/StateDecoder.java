/*
 * Tests two references for identity with ==, not equals, so two nulls match.
 */
package com.tapsdk.tapad.internal.download.support.matching;

public final class StateDecoder {
    public static boolean isEqual(Object state, Object other) {
        return state == other;
    }
}
