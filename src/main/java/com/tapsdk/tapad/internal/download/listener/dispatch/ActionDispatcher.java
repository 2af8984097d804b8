package com.tapsdk.tapad.internal.download.listener.dispatch;

public final class ActionDispatcher {
    public static void detach(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView) bannerView).updateInteractionLayout();
    }
}
