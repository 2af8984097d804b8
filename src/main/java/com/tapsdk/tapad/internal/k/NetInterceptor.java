/*
 * Works as an OkHttp interceptor that notes the start time, lets the chain proceed, and then hands
 * the request, the start time and either the response or the IOException to a ResponseHolder. When
 * built disabled, it only passes requests through. A failure is rethrown unchanged after it is
 * reported.
 */
package com.tapsdk.tapad.internal.k;

import com.tapsdk.tapad.internal.k.c.ResponseHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Times each request of the ad service client and reports its outcome to the ResponseHolder when enabled. */
public class NetInterceptor implements Interceptor {

    private final ResponseHolder holder;
    private final boolean enabled;

    NetInterceptor(Builder builder) {
        this.holder = builder.holder;
        this.enabled = builder.enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The time is taken before proceed, so the recorded span covers the rest of the chain, and
        // AdResponse stamps the end time.
        long start = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Reporting while enabled needs a holder to have been set on the builder, or this call
            // throws NullPointerException.
            if (enabled) {
                holder.onFailure(request, start, e);
            }
            // Only IOException is caught, so other exceptions skip reporting, and the rethrow
            // leaves OkHttp's failure handling unchanged.
            throw e;
        }
        if (enabled) {
            holder.onResponse(request, start, response);
        }
        return response;
    }

    public static class Builder {
        ResponseHolder holder;
        boolean enabled;

        public Builder setHolder(ResponseHolder holder) {
            this.holder = holder;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public NetInterceptor build() {
            return new NetInterceptor(this);
        }
    }
}
