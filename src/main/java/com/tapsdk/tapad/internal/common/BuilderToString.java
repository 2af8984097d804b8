/*
 * Small helpers: a constant, StringBuilder text, a video's duration read through nested fields,
 * and report.
 */
package com.tapsdk.tapad.internal.common;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.model.entities.AdInfo;

import okhttp3.HttpUrl;

import java.util.Map;

public final class BuilderToString {
    public static int flowSeed() {
        return -1;
    }

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static int getDuration(AdInfo adInfo) {
        // Throws NullPointerException if materialInfo or videoInfo is null.
        return adInfo.materialInfo.videoInfo.duration;
    }

    public static void report(Object tracker, String trackId, Map map) {
        NetResult net = NetClientRegistry.adRecordNet();
        // Without an ad-record client or a track id nothing is sent, and no error is raised.
        if (net != null && trackId != null) {
            // Builds the query from the client's "track" URL, starting with track_id.
            HttpUrl.Builder url = net.url("track").newBuilder().addQueryParameter("track_id", trackId);
            for (Object entry : map.entrySet()) {
                // Every map entry becomes one query parameter; String.valueOf turns null keys or
                // values into "null".
                url.addQueryParameter(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
            ((Tracker) tracker).track(url.build().toString());
        }
    }
}
