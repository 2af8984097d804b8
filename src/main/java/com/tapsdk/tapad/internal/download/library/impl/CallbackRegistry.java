/*
 * Static helpers for reward and banner screens. They render a portrait banner, set an activity's
 * content layout, look up a reward bridge by key, read a material's video, add a surface callback,
 * and set outline clipping. Arguments typed Object are cast at each call, so a wrong type throws
 * ClassCastException.
 */
package com.tapsdk.tapad.internal.download.library.impl;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.View;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

public final class CallbackRegistry {
    public static void bindBanner(Object bannerView, Activity activity, AdInfo adInfo, DownloadPresenter presenter, TapBannerAd.BannerInteractionListener listener) {
        ((PortraitBannerView) bannerView).render(activity, adInfo, presenter, listener);
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static void setClipToOutline(Object view, boolean clip) {
        ((View) view).setClipToOutline(clip);
    }

    public static void setContentView(Object activity, int layoutId) {
        ((Activity) activity).setContentView(layoutId);
    }

    /**
     * The key is cast to Integer, so it must be a boxed id such as the one produced by
     * getBridgeKey in the dispatch package. Any other type fails at the cast.
     */
    public static RewardBridgeHolder.RewardBridge getBridge(Object key) {
        return RewardBridgeHolder.get((Integer) key);
    }

    public static VideoInfo getVideo(Object materialInfo) {
        return ((MaterialInfo) materialInfo).videoInfo;
    }

    public static void register(Object holder, SurfaceHolder.Callback callback) {
        ((SurfaceHolder) holder).addCallback(callback);
    }
}
