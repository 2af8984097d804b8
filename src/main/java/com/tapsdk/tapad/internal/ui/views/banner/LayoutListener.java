/*
 * Hides the banner's score layout once the master layout is laid out too short to fit the
 * interaction frame. onGlobalLayout reaches every child view through the static accessors below,
 * which look them up on RightBannerView. Each accessor returns null when its gate check fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

/**
 * Runs on the first global layout pass that gives the linear layout a height, then removes itself.
 * It hides the score layout when the linear layout is shorter than the frame layout plus its margin.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RightBannerView view;

    LayoutListener(RightBannerView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // A zero height means layout hasn't finished, so the listener stays registered and runs
        // again on a later pass.
        if (AdInfoUtils.getViewHeight(getLinearLayout(getView(this))) <= 0) {
            return;
        }
        // Unregistering first keeps the later visibility change, which starts a new layout pass,
        // from running this check again.
        BooleanJsonReader.removeOnGlobalLayoutListener(AdInfoHelper.getViewTreeObserver(getLinearLayout(getView(this))), this);
        int linearHeight = AdInfoUtils.getViewHeight(getLinearLayout(getView(this)));
        int frameHeight = AdViewUtils.getHeight(getFrameLayout(getView(this)));
        int frameMargin = ArrayDecoder.getMargin(getFrameLayout(getView(this)));
        // Hide the relative layout (View.GONE) when the linear layout is too short
        if (linearHeight < frameHeight + frameMargin) {
            ActionDispatcher.setVisibility(getLayout(getView(this)), View.GONE);
        }
    }

    /**
     * Unlike the other accessors, this gate also passes when the count is zero.
     */
    public static FrameLayout getFrameLayout(Object bannerView) {
        if (ImageInfoFactory.getCount() >= 0) {
            return RightBannerView.getInteractionFrameLayout((RightBannerView) bannerView);
        }
        return null;
    }

    public static LinearLayout getLinearLayout(Object bannerView) {
        if (AdInfoParser.getCount() > 0) {
            return RightBannerView.getMasterLayout((RightBannerView) bannerView);
        }
        return null;
    }

    /**
     * Returns the banner this listener was built with.
     */
    public static RightBannerView getView(Object listener) {
        if (BooleanJsonReader.getFlag() > 0) {
            return ((LayoutListener) listener).view;
        }
        return null;
    }

    public static RelativeLayout getLayout(Object bannerView) {
        if (ParcelIntWriter.getCount() > 0) {
            return RightBannerView.getScoreLayout((RightBannerView) bannerView);
        }
        return null;
    }
}
