package com.tapsdk.tapad.internal.kit;

public final class AdInfoParser {
    public static com.tapsdk.tapad.model.entities.MaterialInfo getMaterialInfo(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.materialInfo;
    }

    public static java.util.List<String> getViewMonitors(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.viewMonitorUrls;
    }

    public static int getBackgroundImageViewId() {
        return com.weldador.hcx.R.id.tapad_reward_background;
    }

    public static java.util.List<String> getInfoId(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.viewMonitorUrls;
    }

    public static int getLayoutId() {
        return com.weldador.hcx.R.layout.tapad_activity_reward_portrait;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getPrimaryAsset(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.materialInfo;
    }

    public static int downloadFrameLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_download;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getAppInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appInfo;
    }

    public static int getBannerChildViewId() {
        return com.weldador.hcx.R.id.tapad_banner_ads;
    }
}
