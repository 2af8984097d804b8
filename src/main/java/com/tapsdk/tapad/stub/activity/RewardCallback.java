/*
 * Relays reward presenter events to the landscape activity. End events refresh the countdown text,
 * a reset tears down playback and swaps the banner for the end-card layout, and a report sends a
 * reward verification through the activity's reward bridge. Each static helper casts its Object
 * argument and reaches the activity or this callback's fields only when an external guard value is
 * in range, returning null or doing nothing otherwise. Callbacks fetch the activity through
 * getActivity every time instead of using the field, so every call is subject to that guard.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.support.data.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.info.FlagHelper;
import com.tapsdk.tapad.internal.core.AdInfoParser;
import com.tapsdk.tapad.internal.core.bridge.ParcelWriter;
import com.tapsdk.tapad.internal.core.config.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.tools.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

/**
 * Receives reward presenter callbacks and forwards them to the landscape stub activity. Close,
 * skip and complete all just refresh the countdown texts; the long argument is ignored.
 */
class RewardCallback implements RewardPresenter.Listener {

    /**
     * Kept for onReport, which reads the reward amount and name from it via getRequest.
     */
    final AdRequest request;
    final Stub_Standard_Landscape_Activity activity;

    RewardCallback(Stub_Standard_Landscape_Activity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClose(long closeRemainingMillis) {
        refreshProgress(getActivity(this));
    }

    @Override
    public void onReset() {
        // Order: refresh the countdown texts first, then release the video, then swap the visible views.
        refreshProgress(getActivity(this));

        // This is skipped entirely when getIndex() is zero or less, yet the view changes that
        // follow still run.
        releasePlayer(getActivity(this));

        // 隐藏横幅视图
        com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher.setVisibility(getBannerView(getActivity(this)), View.GONE);

        // 显示广告布局
        com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher.setVisibility(getLayout(getActivity(this)), View.VISIBLE);

        // 隐藏音量按钮
        com.tapsdk.tapad.internal.parse.writer.ParcelWriter.setVisibility(getVolumeView(getActivity(this)), View.GONE);
    }

    @Override
    public void onSkip(long remainingMillis) {
        refreshProgress(getActivity(this));
    }

    /**
     * Both the code and the message are ignored, and unlike the other end callbacks no
     * refreshProgress call is made.
     */
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onReport() {
        // Fetched once into a local here, unlike the other callbacks, which pass the getActivity
        // result straight through.
        Stub_Standard_Landscape_Activity activity = getActivity(this);
        RewardBridgeHolder.RewardBridge rewardBridge = getRewardBridge(activity);
        AdRequest request = getRequest(this);
        // Passes true, the reward amount, the reward name, 0 and the ad id to onRewardVerify. The bridge
        // or request may be null when their guards fail.
        int count = com.tapsdk.tapad.internal.parse.writer.ParcelWriter.getRewardAmount(request);
        String text = com.tapsdk.tapad.internal.text.BuilderToString.getRewardName(request);
        // The ad id comes from a static call with no argument, not from this request.
        String adId = com.tapsdk.tapad.info.AdInfoHelper.getAdId();
        // For example, a request with amount 10 and name coins passes true, 10, coins, 0 and the
        // ad id.
        ArrayStringHelper.onRewardVerify(rewardBridge, true, count, text, 0, adId);
    }

    @Override
    public void onComplete() {
        refreshProgress(getActivity(this));
    }

    // 以下辅助方法仅在条件成立时转发到 Activity，否则返回默认值
    public static RelativeLayout getLayout(Object target) {
        // This returns the activity's reward-complete (end card) layout. It is null unless getFlag()
        // is positive, and onReset passes that null straight to setVisibility.
        if (com.tapsdk.tapad.internal.download.lib.common.FlagHelper.getFlag() > 0) {
            return Stub_Standard_Landscape_Activity.getHorizontalRewardCompleteRelativeLayout((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static ImageView getVolumeView(Object target) {
        // This forwards when getCount() is zero or less, the opposite sense to getLayout's
        // positive check.
        if (ArrayStringHelper.getCount() <= 0) {
            return Stub_Standard_Landscape_Activity.getVolumeImageView((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static RewardBridgeHolder.RewardBridge getRewardBridge(Object target) {
        // A getOffset() of zero counts as passing; only negative values give null.
        if (com.tapsdk.tapad.internal.parse.AdInfoParser.getOffset() >= 0) {
            return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static void releasePlayer(Object target) {
        // The index must be strictly positive; at zero the player is not released.
        if (com.tapsdk.tapad.internal.download.lib.common.CallbackRegistry.getIndex() > 0) {
            Stub_Standard_Landscape_Activity.callReleaseMediaPlayer((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static void refreshProgress(Object target) {
        // This forwards for any size of zero or more. onClose, onSkip, onComplete and onReset all
        // depend on this guard to refresh the countdown.
        if (ParcelIntWriter.getSize() >= 0) {
            Stub_Standard_Landscape_Activity.callUpdateCountDownTime((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object target) {
        // The activity is returned only when getLimit() is positive. Otherwise every callback
        // hands null to the static forwarders, which cast it without a check.
        if (com.tapsdk.tapad.info.AdInfoHelper.getLimit() > 0) {
            // The target must be a RewardCallback; any other type throws ClassCastException.
            return ((RewardCallback) target).activity;
        }
        return null;
    }

    public static LandscapeBannerView getBannerView(Object target) {
        // Unlike the other guards, this one forwards only for a negative width; zero or above
        // yields null.
        if (com.tapsdk.tapad.internal.parse.format.ImageInfoFormatter.getWidth() < 0) {
            return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static AdRequest getRequest(Object target) {
        // The height must be positive. At zero or below, onReport works with a null request for
        // both the amount and the name.
        if (ParcelIntReader.getHeight() > 0) {
            return ((RewardCallback) target).request;
        }
        return null;
    }
}
