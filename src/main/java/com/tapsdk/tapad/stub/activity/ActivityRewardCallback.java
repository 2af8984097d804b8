/*
 * Listens to reward-presenter events for one portrait activity and one ad request, and turns each
 * event into an action on that activity. The static helpers take plain Objects and cast them to
 * this callback or to the activity, so passing the wrong kind of object throws ClassCastException.
 * onReport sends a reward-verify call through the activity's reward bridge. onReset, onSkip,
 * onComplete and onClose each refresh the countdown, and onReset also releases the player and
 * swaps the visible views. onError does nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.adinfo.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.parse.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.text.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

class ActivityRewardCallback implements RewardPresenter.Listener {

    /**
     * Set once in the constructor and read back only through the static getters.
     */
    final Stub_Standard_Portrait_Activity activity;
    final AdRequest request;

    ActivityRewardCallback(Stub_Standard_Portrait_Activity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    /**
     * The argument must be an ActivityRewardCallback. The activity-typed helpers below cast to
     * Stub_Standard_Portrait_Activity in the same way.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object callback) {
        return ((ActivityRewardCallback) callback).activity;
    }

    public static RelativeLayout getLayout(Object activity) {
        return Stub_Standard_Portrait_Activity.getRewardCompleteLayout((Stub_Standard_Portrait_Activity) activity);
    }

    public static PortraitBannerView getBannerView(Object activity) {
        return Stub_Standard_Portrait_Activity.getPortraitBannerView((Stub_Standard_Portrait_Activity) activity);
    }

    public static void refreshProgress(Object activity) {
        Stub_Standard_Portrait_Activity.callUpdateCountDownTime((Stub_Standard_Portrait_Activity) activity);
    }

    public static void releasePlayer(Object activity) {
        Stub_Standard_Portrait_Activity.callReleaseMediaPlayer((Stub_Standard_Portrait_Activity) activity);
    }

    public static AdRequest getRequest(Object callback) {
        return ((ActivityRewardCallback) callback).request;
    }

    public static ImageView getVolumeView(Object activity) {
        return Stub_Standard_Portrait_Activity.getVolumeImageView((Stub_Standard_Portrait_Activity) activity);
    }

    public static RewardBridgeHolder.RewardBridge getRewardBridge(Object activity) {
        return Stub_Standard_Portrait_Activity.getRewardBridge((Stub_Standard_Portrait_Activity) activity);
    }

    @Override
    public void onReport() {
        Stub_Standard_Portrait_Activity activity = getActivity(this);
        RewardBridgeHolder.RewardBridge rewardBridge = getRewardBridge(activity);
        AdRequest adRequest = getRequest(this);
        int rewardAmount = ParcelWriter.getRewardAmount(adRequest);
        String rewardName = BuilderToString.getRewardName(adRequest);
        // The slot id comes from AdInfoHelper, not from this callback's request. The reward amount
        // and name come from the request.
        String slotId = AdInfoHelper.getSlotId();
        // The boolean argument is always true and the following int is always 0, whatever the
        // request holds. Only the amount, name and slot id vary.
        ArrayStringHelper.onRewardVerify(rewardBridge, true, rewardAmount, rewardName, 0, slotId);
    }

    @Override
    public void onReset() {
        // The countdown is refreshed before the player is released. Each helper looks up the
        // activity again from this callback rather than caching it.
        refreshProgress(getActivity(this));
        releasePlayer(getActivity(this));
        // hide the banner, show the reward layout, hide the volume icon
        ActionDispatcher.setVisibility(getBannerView(getActivity(this)), View.GONE);
        ActionDispatcher.setVisibility(getLayout(getActivity(this)), View.VISIBLE);
        ParcelWriter.setVisibility(getVolumeView(getActivity(this)), View.GONE);
    }

    @Override
    public void onSkip(long remainingMillis) {
        refreshProgress(getActivity(this));
    }

    @Override
    public void onComplete() {
        refreshProgress(getActivity(this));
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onClose(long closeRemainingMillis) {
        refreshProgress(getActivity(this));
    }
}
