package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Handles clicks on the banner. All four fields are read through the static getters, each gated by
 * its own key.
 */
class BannerClickListener implements View.OnClickListener {
    final PortraitBannerView bannerView;
    final Activity activity;
    final AdInfo info;
    final TapBannerAd.BannerInteractionListener listener;

    BannerClickListener(PortraitBannerView view, Activity activity, AdInfo info,
            TapBannerAd.BannerInteractionListener listener) {
        this.bannerView = view;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Runs on every click, before the listener check, so it happens even when no listener is
        // set.
        ActionDispatcher.dispatch(getActivity(this), AdInfoHelper.describe(getInfo(this)));
        // getListener also returns null when its key is zero or negative, so this check covers a
        // failed key as well.
        if (getListener(this) != null) {
            boolean attached = isViewAttached(getView(this));

            // The permission dialog is shown only while the view is attached. A detached view, or
            // a failed key, ends the click here.
            if (!attached) {
                return;
            }

            PermissionDialogs.show(getListener(this));
        }

    }

    // Returns the listener only when the key check passes, otherwise null.
    public static TapBannerAd.BannerInteractionListener getListener(Object clickListener) {
        int key = StringAppender.key();
        int state = 1616;

        while (true) {
            // 1616 ^ 1633 = 49 runs the test. 1709 ^ 1633 = 204 returns the field, and 1678 ^ 1633
            // = 239 returns null.
            switch (state ^ 1633) {
                case 49:
                    if (key <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return ((BannerClickListener) clickListener).listener;
                case 239:
                    return null;
            }
        }
    }

    /**
     * Returns the activity only when key > 0.
     */
    public static Activity getActivity(Object clickListener) {
        int key = BuilderToString.key();
        int state = 1616;

        while (true) {
            switch (state ^ 1633) {
                case 49:
                    if (key <= 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return ((BannerClickListener) clickListener).activity;
                case 239:
                    return null;
            }
        }
    }

    /**
     * Returns the ad info only when key < 0. Otherwise it returns null, which describe then
     * receives.
     */
    public static AdInfo getInfo(Object clickListener) {
        int key = StateDispatcher.key();
        int state = 1616;

        while (true) {
            switch (state ^ 1633) {
                case 49:
                    if (key < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return ((BannerClickListener) clickListener).info;
                case 239:
                    return null;
            }
        }
    }

    /**
     * Returns the banner view only when key < 0.
     */
    public static PortraitBannerView getView(Object clickListener) {
        int key = StringDecoder.key();
        int state = 1616;

        while (true) {
            switch (state ^ 1633) {
                case 49:
                    if (key < 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return ((BannerClickListener) clickListener).bannerView;
                case 239:
                    return null;
            }
        }
    }

    /**
     * Checks attachment only when key > 0. Otherwise it returns false, so the click stops before
     * the dialog.
     */
    public static boolean isViewAttached(Object view) {
        int key = FlagHelper.key();
        int state = 1616;

        while (true) {
            switch (state ^ 1633) {
                case 49:
                    if (key > 0) {
                        state = 1709;
                        break;
                    }
                    state = 1678;
                    break;
                case 204:
                    return PortraitBannerView.isAttached(((PortraitBannerView) view));
                case 239:
                    return false;
            }
        }
    }
}
