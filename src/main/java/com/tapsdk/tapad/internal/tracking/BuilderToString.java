package com.tapsdk.tapad.internal.tracking;

public final class BuilderToString {
    public static int seed() {
        return -1;
    }

    public static int heightSeed() {
        return -1;
    }

    public static int supplierTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_supplier;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo interactionInfoOf(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnInteractionInfo;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo toInteractionInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.btnInteractionInfo;
    }
}
