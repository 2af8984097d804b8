/*
 * Returns the appInfo field of an AdInfo as a MaterialInfo, with no copy made.
 */
package com.tapsdk.tapad.internal.encoding;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

public final class AdInfoParser {
    public static MaterialInfo getAppInfo(AdInfo info) {
        return info.appInfo;
    }
}
