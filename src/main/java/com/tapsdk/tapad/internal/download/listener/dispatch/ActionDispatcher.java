/*
 * Casts an Object to BottomBannerView and has it update its interaction layout.
 */
package com.tapsdk.tapad.internal.download.listener.dispatch;

import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;

public final class ActionDispatcher {
    public static void updateInteractionLayout(Object bannerView) {
        ((BottomBannerView) bannerView).updateInteractionLayout();
    }
}
