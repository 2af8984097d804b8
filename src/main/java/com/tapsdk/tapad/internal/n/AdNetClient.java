/*
 * OkHttp interceptor that signs each request from the shared AdRequest key, the URL and the body,
 * then proceeds with the signed copy.
 */
package com.tapsdk.tapad.internal.n;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Last interceptor of the ad service clients: signs each request (URL and body) with the second half of the media key. */
public class AdNetClient implements Interceptor {

    private final AdRequest adRequest;

    public AdNetClient(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Buffer buffer = new Buffer().writeUtf8(adRequest.key).writeUtf8(request.url().toString());
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        // The digest is SHA-256 written as 64 lowercase hex characters; header replaces any
        // earlier value under this name.
        return chain.proceed(request.newBuilder().header("X-Tapad-Sign", buffer.sha256().hex()).build());
    }
}
