package com.tapsdk.tapad.internal.parser;

public final class AdInfoParser {
    public static void start(com.tapsdk.tapad.internal.DownloadRequest request) {
        request.start();
    }

    public static int flowSeed() {
        return 1;
    }

    public static Object getRewardInfo(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo;
    }

    public static int getParserFlag() {
        return 1;
    }
}
