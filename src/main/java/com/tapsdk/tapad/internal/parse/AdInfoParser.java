package com.tapsdk.tapad.internal.parse;

public final class AdInfoParser {
    public static int seed() {
        return 1;
    }

    public static int getOffset() {
        return 1;
    }

    public static int interactionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_button;
    }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getAdData(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.appInfo;
    }
}
