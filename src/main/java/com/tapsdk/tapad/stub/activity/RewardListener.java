package com.tapsdk.tapad.stub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.info.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.lib.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.lib.common.CallbackRegistry;
import com.tapsdk.tapad.internal.download.lib.common.FlagHelper;
import com.tapsdk.tapad.internal.RewardBridgeHost;
import com.tapsdk.tapad.internal.parse.AdInfoParser;
import com.tapsdk.tapad.internal.parse.writer.ParcelWriter;
import com.tapsdk.tapad.internal.parse.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.text.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

/**
 * Receives reward presenter callbacks and forwards them to the landscape stub activity. Close,
 * skip and complete all just finish the reward; the long argument is ignored.
 */
class RewardListener implements RewardPresenter.Listener {

    final AdRequest request;
    final Stub_Standard_Landscape_Activity activity;

    RewardListener(Stub_Standard_Landscape_Activity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClose(long l) {
        finishReward(getActivity(this));
    }

    @Override
    public void onReset() {
        // Order: finish the reward first, then reset it, then swap the visible views.
        finishReward(getActivity(this));

        resetReward(getActivity(this));

        // 隐藏横幅视图
        ActionDispatcher.setVisibility(getBannerView(getActivity(this)), View.GONE);

        // 显示广告布局
        ActionDispatcher.setVisibility(getLayout(getActivity(this)), View.VISIBLE);

        // 隐藏音量按钮
        ParcelWriter.setVisibility(getVolumeView(getActivity(this)), View.GONE);
    }

    @Override
    public void onSkip(long l) {
        finishReward(getActivity(this));
    }

    /**
     * Both the code and the message are ignored, and unlike the other end callbacks no
     * finishReward call is made.
     */
    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onReport() {
        Stub_Standard_Landscape_Activity activity = getActivity(this);
        RewardBridgeHost.RewardBridge rewardBridge = getRewardBridge(activity);
        AdRequest request = getRequest(this);
        // Passes true, the request count, the request text, 0 and the ad id to render. The bridge
        // or request may be null when their guards fail.
        int count = ParcelWriter.countOf(request);
        String text = BuilderToString.toText(request);
        String adId = AdInfoHelper.getAdId();
        ArrayStringHelper.render(rewardBridge, true, count, text, 0, adId);
    }

    @Override
    public void onComplete() {
        finishReward(getActivity(this));
    }

    // 以下辅助方法仅在条件成立时转发到 Activity，否则返回默认值
    public static RelativeLayout getLayout(Object target) {
        // Despite the name, this returns the activity's banner layout. It is null unless getFlag()
        // is positive, and onReset passes that null straight to setVisibility.
        if (FlagHelper.getFlag() > 0) {
            return Stub_Standard_Landscape_Activity.getBannerLayout((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static ImageView getVolumeView(Object target) {
        if (ArrayStringHelper.getCount() <= 0) {
            return Stub_Standard_Landscape_Activity.getVolumeView((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static RewardBridgeHost.RewardBridge getRewardBridge(Object target) {
        if (AdInfoParser.getOffset() >= 0) {
            return Stub_Standard_Landscape_Activity.getRewardBridge((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static void resetReward(Object target) {
        if (CallbackRegistry.getIndex() > 0) {
            Stub_Standard_Landscape_Activity.resetReward((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static void finishReward(Object target) {
        if (ParcelIntWriter.getSize() >= 0) {
            Stub_Standard_Landscape_Activity.finishReward((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object target) {
        // The activity is returned only when getLimit() is positive. Otherwise every callback
        // hands null to the static forwarders, which cast it without a check.
        if (AdInfoHelper.getLimit() > 0) {
            // The target must be a RewardListener; any other type throws ClassCastException.
            return ((RewardListener) target).activity;
        }
        return null;
    }

    public static LandscapeBannerView getBannerView(Object target) {
        // Unlike the other guards, this one forwards only for a negative width; zero or above
        // yields null.
        if (ImageInfoFormatter.getWidth() < 0) {
            return Stub_Standard_Landscape_Activity.getBannerView((Stub_Standard_Landscape_Activity) target);
        }
        return null;
    }

    public static AdRequest getRequest(Object target) {
        if (ParcelIntReader.getHeight() > 0) {
            return ((RewardListener) target).request;
        }
        return null;
    }
}
