/*
 * Singleton that fetches the ad record client from NetClientRegistry on each call rather than
 * holding it. trackEvent builds a URL and passes it to track(String), which does the enqueue.
 */
package com.tapsdk.tapad.internal.p;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.internal.j.NetResult;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports an ad's monitor URLs (click, view, download, install) and its track events: each is one
 * GET, sent in the background through the client that TapAdImpl.initAdRecordNet registers.
 * Before init nothing is sent; answers and failures are dropped.
 */
public class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    /**
     * Shared callback for every call: failures are dropped, and each response is closed so OkHttp
     * can reuse its connection.
     */
    private static final Callback IGNORE = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) {
            response.close();
        }
    };

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** GETs each monitor URL. */
    public void track(List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                track(url);
            }
        }
    }

    /** GETs one monitor URL; a null or empty one is skipped. */
    public void track(String url) {
        NetResult net = NetClientRegistry.adRecordNet();
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (net != null && httpUrl != null) {
            net.getClient().newCall(new Request.Builder().url(httpUrl).tag(net.getTag()).build()).enqueue(IGNORE);
        }
    }

    /** Sends the ad's track event: GET track?track_id=... under the base URL. */
    public void trackEvent(String trackId) {
        NetResult net = NetClientRegistry.adRecordNet();
        if (net != null && trackId != null) {
            // addQueryParameter percent-encodes the id, so "a b" is sent as track_id=a%20b; the
            // URL is then turned back into text and parsed again in track.
            track(net.url("track").newBuilder().addQueryParameter("track_id", trackId).build().toString());
        }
    }
}
