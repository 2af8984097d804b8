package com.tapsdk.tapad.internal.misc;

public final class ParcelIntWriter {
    public static void bindBridge(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onAdShow();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getSurfaceViewId() {
        return com.weldador.hcx.R.id.tapad_reward_video;
    }

    public static com.tapsdk.tapad.internal.p.Tracker getTag() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static void setClickListener(Object view, android.view.View.OnClickListener listener) {
        ((android.view.View) view).setOnClickListener(listener);
    }

    public static void setImageResource(Object view, int resId) {
        ((android.widget.ImageView) view).setImageResource(resId);
    }
}
