package com.tapsdk.tapad.internal.tracking;

import com.tapsdk.tapad.model.entities.LogoInfo;
import com.weldador.hcx.R;

public final class ArrayDecoder {
    public static int seed() {
        return -1;
    }

    public static int realScoreTextViewId() {
        return R.id.tapad_banner_score;
    }

    public static int permissionTextViewId() {
        return R.id.tapad_banner_permission;
    }

    public static int getLogoStatus(LogoInfo info) {
        return info.logoStatus;
    }
}
