package com.tapsdk.tapad.internal.tracking;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.weldador.hcx.R;

public final class BuilderToString {
    public static int seed() {
        return -1;
    }

    public static int heightSeed() {
        return -1;
    }

    public static int supplierTextViewId() {
        return R.id.tapad_banner_supplier;
    }

    public static InteractionInfo btnInteractionInfoOf(AdInfo info) {
        return info.btnInteractionInfo;
    }
}
