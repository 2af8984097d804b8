package com.tapsdk.tapad.internal.kit.config;

public final class ConfigIntProvider {
    public static String getBtnName(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.btnName;
    }

    public static String getSplashBackgroundUrl(com.tapsdk.tapad.model.entities.AdConfiguration configuration) {
        return configuration == null ? null : configuration.defaultImages.verticalDefaultImageInfo.imageUrl;
    }
}
