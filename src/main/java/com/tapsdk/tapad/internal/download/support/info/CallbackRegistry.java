/*
 * Reward-screen helpers that take Objects and cast them. They set outline clipping and the content
 * layout, add a surface callback, look up a reward bridge, and read a material's video. The class
 * also measures strings, decodes through StringAppender and returns a fixed 1.
 */
package com.tapsdk.tapad.internal.download.support.info;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.View;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.model.entities.VideoInfo;

public final class CallbackRegistry {
    public static int guardValue() {
        return 1;
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static void setClipToOutline(Object view, boolean clip) {
        ((View) view).setClipToOutline(clip);
    }

    public static void addCallback(Object holder, SurfaceHolder.Callback callback) {
        ((SurfaceHolder) holder).addCallback(callback);
    }

    /**
     * The id must be a layout resource; setContentView inflates it and replaces the activity's
     * current content.
     */
    public static void setLayout(Object activity, int layoutId) {
        ((Activity) activity).setContentView(layoutId);
    }

    public static RewardBridgeHolder.RewardBridge getBridge(Object key) {
        return RewardBridgeHolder.get((Integer) key);
    }

    public static VideoInfo firstVideo(Object materialInfo) {
        return ((MaterialInfo) materialInfo).videoInfo;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }
}
