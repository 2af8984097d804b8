/*
 * Returns the constant 1 from seed and getOffset, the banner button id, and an ad's appInfo as its
 * material.
 */
package com.tapsdk.tapad.internal.parse;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.weldador.hcx.R;

public final class AdInfoParser {
    public static int seed() {
        return 1;
    }

    public static int getOffset() {
        return 1;
    }

    public static int interactionTextViewId() {
        return R.id.tapad_banner_button;
    }

    public static MaterialInfo getAdData(AdInfo info) {
        return info.appInfo;
    }
}
