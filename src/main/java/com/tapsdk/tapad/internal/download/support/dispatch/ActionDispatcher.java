/*
 * Helpers for the bottom banner and reward flow. They inflate views, decode strings, report an
 * ad's trackId to the Tracker singleton, append numbers, read the reward mode, set visibility,
 * return resource ids and fixed seeds, and pass interaction info on to another dispatcher. Each
 * call stands alone, and nothing is stored between calls.
 */
package com.tapsdk.tapad.internal.download.support.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class ActionDispatcher {
    public static int getSeed() {
        return -1;
    }

    public static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void dispatch(AdInfo adInfo) {
        // Tracker.getInstance() runs before adInfo.trackId is read. A null ad therefore throws
        // only after the tracker has been obtained.
        Tracker.getInstance().trackEvent(adInfo.trackId);
    }

    public static int flowSeed() {
        return 0;
    }

    /**
     * Appends the decimal form, so -12 adds the three characters -12.
     */
    public static void appendLong(StringBuilder builder, long value) {
        builder.append(value);
    }

    public static int getRewardMode(AdInfo adInfo) {
        return adInfo.rewardMode;
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static int dispatchSeed() {
        return 0;
    }

    public static int idleTextId() {
        return R.string.tapad_banner_download;
    }

    public static void updateInteractionLayout(BottomBannerView view) {
        view.updateInteractionLayout();
    }

    public static void setLayoutVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void dispatchAction(Activity activity, InteractionInfo info) {
        // The full package name is needed because this class has the same simple name,
        // ActionDispatcher.
        com.tapsdk.tapad.internal.download.l.d.ActionDispatcher.dispatch(activity, info);
    }
}
