/*
 * Turns each outcome that NetInterceptor reports into an AdResponse, whose construction stamps the
 * end time. It then passes that AdResponse to RequestSender with the error, or with null on
 * success.
 */
package com.tapsdk.tapad.internal.k.c;

import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.tapsdk.tapad.internal.k.e.RequestSender;

import okhttp3.Request;
import okhttp3.Response;

/** Records a request's outcome as an AdResponse and passes it to the RequestSender. */
public class ResponseHolder {

    private final RequestSender requestSender;

    public ResponseHolder(RequestSender requestSender) {
        this.requestSender = requestSender;
    }

    public void onResponse(Request request, long startMillis, Response response) {
        requestSender.send(new AdResponse(request, startMillis, response), null);
    }

    public void onFailure(Request request, long startMillis, Exception error) {
        // A null response gives the AdResponse a code of minus one and leaves its message and
        // protocol null.
        requestSender.send(new AdResponse(request, startMillis, null), error);
    }
}
