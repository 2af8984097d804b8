package com.tapsdk.tapad.internal.platform;

import android.content.Intent;
import android.view.View;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.weldador.hcx.R;

public final class BuilderToString {
    public static int interactionFrameLayoutId() {
        return R.id.tapad_splash_button_frame;
    }

    public static boolean post(View view, Runnable runnable) {
        return view.post(runnable);
    }

    public static int getIntExtra(Intent intent, String name, int defaultValue) {
        return intent.getIntExtra(name, defaultValue);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static int guardValue() {
        return -1;
    }

    public static int masterLayoutId() {
        return R.id.tapad_banner_master;
    }

    public static InteractionInfo getBtnInteractionInfo(AdInfo info) {
        return info.btnInteractionInfo;
    }
}
