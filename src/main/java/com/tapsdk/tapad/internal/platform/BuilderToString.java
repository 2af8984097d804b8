package com.tapsdk.tapad.internal.platform;

public final class BuilderToString {
    public static com.tapsdk.tapad.model.entities.InteractionInfo getBtnInteractionInfo(com.tapsdk.tapad.model.entities.AdInfo adInfo) {
        return adInfo.btnInteractionInfo;
    }

    public static int interactionFrameLayoutId() {
        return com.weldador.hcx.R.id.tapad_splash_button_frame;
    }

    public static boolean post(android.view.View view, Runnable runnable) {
        return view.post(runnable);
    }

    public static int getIntExtra(android.content.Intent intent, String name, int defaultValue) {
        return intent.getIntExtra(name, defaultValue);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static int guardValue() {
        return -1;
    }

    public static int masterLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_master;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo getInteractionInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnInteractionInfo;
    }
}
