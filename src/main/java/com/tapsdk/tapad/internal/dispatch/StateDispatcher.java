/*
 * Returns the state's hashCode; a null state throws NullPointerException.
 */
package com.tapsdk.tapad.internal.dispatch;

public final class StateDispatcher {
    public static int dispatch(Object state) {
        return state.hashCode();
    }
}
