/*
 * Reads an ad's button name and the vertical default image URL from an ad configuration.
 */
package com.tapsdk.tapad.internal.kit.config;

import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class ConfigIntProvider {
    public static String getBtnName(AdInfo adInfo) {
        return adInfo.btnName;
    }

    public static String getSplashBackgroundUrl(AdConfiguration configuration) {
        // Only a null configuration gives null; a null defaultImages or image info throws
        // NullPointerException.
        return configuration == null ? null : configuration.defaultImages.verticalDefaultImageInfo.imageUrl;
    }
}
