/*
 * Reports the outcome of a call that yields no value: success, or an AdException on failure.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.exceptions.AdException;

/** The caller's callback for a call with no result value (uploadUserAction). */
public interface Callback {

    void onSuccess();

    void onError(AdException e);
}
