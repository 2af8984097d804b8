/*
 * Reads AdInfo fields through Object parameters, supplies the reward background id, forwards
 * decode to StringAppender and starts download requests.
 */
package com.tapsdk.tapad.internal.core;

import com.tapsdk.tapad.internal.DownloadRequest;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

import java.util.List;

public final class AdInfoParser {
    public static int getBackgroundId() {
        return R.id.tapad_reward_background;
    }

    /**
     * Casts the argument to AdInfo; any other type throws ClassCastException.
     */
    public static List<String> getViewMonitorUrls(Object adInfo) {
        return ((AdInfo) adInfo).viewMonitorUrls;
    }

    public static MaterialInfo getMaterialInfo(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * Starts the request right away; no queue is kept here.
     */
    public static void enqueue(DownloadRequest request) {
        request.start();
    }
}
