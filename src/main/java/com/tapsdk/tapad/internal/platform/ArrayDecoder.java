package com.tapsdk.tapad.internal.platform;

public final class ArrayDecoder {
    public static int getDisplayType(com.tapsdk.tapad.model.entities.LogoInfo info) {
        return info.logoStatus;
    }

    public static boolean canInstallUnknownApps(android.content.Context context) {
        return android.os.Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }

    public static int guardValue() {
        return -1;
    }

    public static int privacyVersionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_version;
    }

    public static int appDescriptionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_desc;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getLogoType(com.tapsdk.tapad.model.entities.LogoInfo info) {
        return info.logoStatus;
    }
}
