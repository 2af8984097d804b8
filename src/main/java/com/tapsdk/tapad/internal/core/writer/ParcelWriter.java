/*
 * Forwards decode to StringAppender and reads an AdInfo's installMonitorUrl field.
 */
package com.tapsdk.tapad.internal.core.writer;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ParcelWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String getInstallMonitorUrl(AdInfo adInfo) {
        return adInfo.installMonitorUrl;
    }
}
