package com.tapsdk.tapad.internal.platform;

import android.content.Context;
import android.os.Build;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class ArrayDecoder {
    public static int getLogoStatus(LogoInfo info) {
        return info.logoStatus;
    }

    public static boolean canInstallUnknownApps(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    public static int guardValue() {
        return -1;
    }

    public static int privacyVersionTextViewId() {
        return R.id.tapad_banner_version;
    }

    public static int appDescriptionTextViewId() {
        return R.id.tapad_banner_desc;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
