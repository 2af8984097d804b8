package com.tapsdk.tapad.internal.common;

public final class BuilderToString {
    public static int flowSeed() {
        return -1;
    }

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static int getDuration(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.materialInfo.videoInfo.duration;
    }

    public static void report(Object tracker, String trackId, java.util.Map map) {
        com.tapsdk.tapad.internal.j.NetResult net = com.tapsdk.tapad.NetClientRegistry.adRecordNet();
        if (net != null && trackId != null) {
            okhttp3.HttpUrl.Builder url = net.url("track").newBuilder().addQueryParameter("track_id", trackId);
            for (Object entry : map.entrySet()) {
                url.addQueryParameter(String.valueOf(((java.util.Map.Entry) entry).getKey()), String.valueOf(((java.util.Map.Entry) entry).getValue()));
            }
            ((com.tapsdk.tapad.internal.p.Tracker) tracker).track(url.build().toString());
        }
    }
}
