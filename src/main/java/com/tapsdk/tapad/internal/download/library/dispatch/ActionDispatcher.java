/*
 * Static helpers that take views and activities as Object and cast them before calling. They
 * refresh a bottom banner's interaction layout, get the android.app fragment manager rather than
 * the support-library one, set outline providers and visibility, and return the portrait banner
 * view id. A wrong argument type throws ClassCastException at the cast.
 */
package com.tapsdk.tapad.internal.download.library.dispatch;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewOutlineProvider;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.weldador.hcx.R;

public final class ActionDispatcher {
    public static void updateInteractionLayout(Object bannerView) {
        ((BottomBannerView) bannerView).updateInteractionLayout();
    }

    public static FragmentManager getFragmentManager(Object activity) {
        return ((Activity) activity).getFragmentManager();
    }

    public static int getPortraitBannerViewId() {
        return R.id.tapad_reward_portrait_banner;
    }

    public static void setOutlineProvider(Object view, ViewOutlineProvider provider) {
        ((View) view).setOutlineProvider(provider);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
