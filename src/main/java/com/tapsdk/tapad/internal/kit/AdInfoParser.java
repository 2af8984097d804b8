/*
 * Reads the material info, app info and view monitor URL fields of an AdInfo, and returns reward
 * and banner resource ids.
 */
package com.tapsdk.tapad.internal.kit;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.weldador.hcx.R;
import java.util.List;

public final class AdInfoParser {
    /**
     * materialInfo and appInfo are separate fields even though both have the MaterialInfo type.
     */
    public static MaterialInfo getMaterialInfo(AdInfo adInfo) {
        return adInfo.materialInfo;
    }

    public static List<String> getViewMonitorUrls(AdInfo adInfo) {
        return adInfo.viewMonitorUrls;
    }

    public static int getBackgroundImageViewId() {
        return R.id.tapad_reward_background;
    }

    public static int getLayoutId() {
        return R.layout.tapad_activity_reward_portrait;
    }

    public static int downloadFrameLayoutId() {
        return R.id.tapad_banner_download;
    }

    public static MaterialInfo getAppInfo(AdInfo info) {
        return info.appInfo;
    }

    public static int getBannerChildViewId() {
        return R.id.tapad_banner_ads;
    }
}
