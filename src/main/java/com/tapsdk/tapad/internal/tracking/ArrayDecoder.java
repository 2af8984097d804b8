package com.tapsdk.tapad.internal.tracking;

public final class ArrayDecoder {
    public static int seed() {
        return -1;
    }

    public static int realScoreTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_score;
    }

    public static int permissionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_permission;
    }

    public static int typeOf(com.tapsdk.tapad.model.entities.LogoInfo info) {
        return info.logoStatus;
    }
}
