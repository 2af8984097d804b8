/*
 * Carries an HTTP status code and uses the answer body as the message; NetResult.post throws it
 * for a non-2xx reply.
 */
package com.tapsdk.tapad.internal.j.c;

/** An error answer of the ad service: its code and message. */
public class ApiException extends Exception {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
