/*
 * OkHttp interceptor that adds the media id and key headers from the shared AdRequest to every
 * request before it proceeds.
 */
package com.tapsdk.tapad.internal.n;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** First interceptor of the ad service clients: marks each request with the media id and the first half of the media key. */
public class AdNetWrapper implements Interceptor {

    private final AdRequest adRequest;

    public AdNetWrapper(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The id is sent as its decimal text, so 1234 becomes "1234"; header replaces any value
        // already set under either name.
        return chain.proceed(chain.request().newBuilder()
                .header("X-Tapad-Media-Id", String.valueOf(adRequest.mediaId))
                .header("X-Tapad-Media-Key", adRequest.key).build());
    }
}
