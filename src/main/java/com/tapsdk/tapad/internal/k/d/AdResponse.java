/*
 * Takes a snapshot of one request at the moment of its outcome: URL, tag text, status, message,
 * protocol, body length, and start and end times in milliseconds.
 */
package com.tapsdk.tapad.internal.k.d;

import java.net.URL;

import okhttp3.Request;
import okhttp3.Response;

/** One request of the ad service client and its answer (none when it failed). */
public class AdResponse {

    public final URL url;
    public final int code;
    public final String message;
    public final String client;
    public final String protocol;
    public final long startMillis;
    public final long endMillis;
    public final long contentLength;

    public AdResponse(Request request, long startMillis, Response response) {
        this.url = request.url().url();
        // The tag is the one that NetResult.post attached, so client names the HTTP set-up that
        // sent the request.
        this.client = request.tag() == null ? null : String.valueOf(request.tag());
        this.code = response == null ? -1 : response.code();
        this.message = response == null ? null : response.message();
        this.protocol = response == null ? null : response.protocol().toString();
        // Minus one marks no answer, no body or an unknown length. The duration is endMillis minus
        // startMillis; for example, 1000 and 1250 give 250.
        this.contentLength = response == null || response.body() == null ? -1 : response.body().contentLength();
        this.startMillis = startMillis;
        this.endMillis = System.currentTimeMillis();
    }
}
