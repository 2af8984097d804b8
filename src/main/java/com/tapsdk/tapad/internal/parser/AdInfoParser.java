/*
 * Starts a download request, returns the constant 1 from two methods, and hands back an AdInfo
 * unchanged.
 */
package com.tapsdk.tapad.internal.parser;

import com.tapsdk.tapad.internal.DownloadRequest;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class AdInfoParser {
    public static void start(DownloadRequest request) {
        request.start();
    }

    public static int flowSeed() {
        return 1;
    }

    public static Object getRewardInfo(AdInfo adInfo) {
        // The same AdInfo object is returned, only typed as Object.
        return adInfo;
    }

    public static int getParserFlag() {
        return 1;
    }
}
