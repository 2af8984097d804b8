/*
 * Routes an outcome to the RequestBuilder's listener, calling onResponse when the error is null
 * and onFailure otherwise, each with the network looked up at send time.
 */
package com.tapsdk.tapad.internal.k.e;

import com.tapsdk.tapad.internal.k.b.RequestBuilder;
import com.tapsdk.tapad.internal.k.d.AdResponse;

/** Hands a request's outcome to the listener that the RequestBuilder holds. */
public class RequestSender {

    private final RequestBuilder requestBuilder;

    public RequestSender(RequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public void send(AdResponse adResponse, Exception error) {
        // The listener is read on every call, so a listener set later receives later outcomes, and
        // with none set the outcome is dropped.
        if (requestBuilder.listener == null) {
            return;
        }
        if (error == null) {
            requestBuilder.listener.onResponse(requestBuilder.networkInfo(), adResponse);
        } else {
            requestBuilder.listener.onFailure(requestBuilder.networkInfo(), adResponse, error);
        }
    }
}
