/*
 * Holds one HTTP set-up built through its Builder. Each call to url or post reads the tapad.server
 * property again, so setting or clearing that property redirects later requests without a rebuild.
 * post resolves the path, sends the JSON with the tag attached, reads the whole body and turns a
 * non-2xx status into an ApiException that carries the code and the body.
 */
package com.tapsdk.tapad.internal.j;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.tapsdk.tapad.internal.j.c.ApiException;

/**
 * One named HTTP set-up of the SDK: the base URL it talks to, its OkHttpClient and a tag.
 * The system property {@code tapad.server}, when set, is the base URL in place of the target.
 */
public class NetResult {

    public static final String SERVER_PROPERTY = "tapad.server";

    private final String target;
    private final String tag;
    private final OkHttpClient client;

    NetResult(Builder builder) {
        this.target = builder.target;
        this.tag = builder.tag;
        this.client = builder.client;
    }

    public String getBaseUrl() {
        // An empty property counts as unset, so the builder's target is used in that case.
        String server = System.getProperty(SERVER_PROPERTY);
        return server != null && !server.isEmpty() ? server : target;
    }

    public String getTag() {
        return tag;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** The base URL with the path resolved against it. */
    public HttpUrl url(String path) {
        return HttpUrl.get(getBaseUrl()).resolve(path);
    }

    /** POSTs a JSON body to the path and returns the answer's body; a non-2xx answer is an ApiException. */
    public String post(String path, String json) throws IOException, ApiException {
        Request request = new Request.Builder().url(url(path)).tag(tag)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)).build();
        // try-with-resources closes the response and its body even when ApiException is thrown.
        try (Response response = client.newCall(request).execute()) {
            // A missing body reads as an empty string, so the method never returns null and the
            // exception message is never null.
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), body);
            }
            return body;
        }
    }

    public static class Builder {
        String target;
        String tag;
        OkHttpClient client;

        public Builder setTarget(String target) {
            this.target = target;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public NetResult build() {
            return new NetResult(this);
        }
    }
}
