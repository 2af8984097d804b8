package com.tapsdk.tapad.internal.parse.config;

public final class ConfigIntProvider {
    public static int getTitleId() {
        return com.weldador.hcx.R.string.tapad_permissions_sensitive;
    }

    public static int privacyVersionTextId() {
        return com.weldador.hcx.R.string.tapad_banner_version;
    }

    public static int colorId() {
        return com.weldador.hcx.R.color.tapad_banner_installed_text;
    }

    public static String getTitleOf(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnName;
    }

    public static void bindClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static String getImageUrl(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.iconUrl;
    }

    public static int colorOf(android.content.Context context, int id) {
        return context.getResources().getColor(id);
    }
}
