/*
 * Helpers for the reward video screen. Each casts an Object argument to a RewardBridge, View or
 * ImageView and makes one call on it; there is also the decode pass-through, the video view id and
 * the shared Tracker instance.
 */
package com.tapsdk.tapad.internal.misc;

import android.view.View;
import android.widget.ImageView;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;

public final class ParcelIntWriter {
    public static void onAdShow(Object bridge) {
        ((RewardBridgeHolder.RewardBridge) bridge).onAdShow();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getSurfaceViewId() {
        return R.id.tapad_reward_video;
    }

    /**
     * Returns the single eager Tracker instance, so every helper named getTracker shares one
     * object.
     */
    public static Tracker getTracker() {
        return Tracker.getInstance();
    }

    public static void setClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void setImageResource(Object view, int resId) {
        ((ImageView) view).setImageResource(resId);
    }
}
