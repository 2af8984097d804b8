package com.tapsdk.tapad.internal.download.library.dispatch;

public final class ActionDispatcher {
    public static void bindBottomBanner(Object bannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView) bannerView).updateInteractionLayout();
    }

    public static android.app.FragmentManager getActivityContext(Object activity) {
        return ((android.app.Activity) activity).getFragmentManager();
    }

    public static int getPortraitBannerViewId() {
        return com.weldador.hcx.R.id.tapad_reward_portrait_banner;
    }

    public static void setOutlineProvider(Object view, android.view.ViewOutlineProvider provider) {
        ((android.view.View) view).setOutlineProvider(provider);
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }
}
