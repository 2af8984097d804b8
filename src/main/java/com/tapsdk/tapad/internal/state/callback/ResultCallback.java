package com.tapsdk.tapad.internal.state.callback;

/**
 * The answer of a permission request.
 */
public interface ResultCallback {

    void onResult(boolean result);
}
