package com.tapsdk.tapad.internal.parcel;

import android.os.Parcel;

public final class ParcelIntWriter {
    public static int getSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static void writeInt(Parcel out, int value) {
        out.writeInt(value);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getSize() {
        return 1;
    }

    public static int getSurfaceViewId() {
        return com.weldador.hcx.R.id.tapad_reward_video;
    }

    public static com.tapsdk.tapad.internal.p.Tracker getTimer() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static int guardValue() {
        return 1;
    }

    public static void setOnError(Object view, android.view.View.OnClickListener listener) {
        ((android.view.View) view).setOnClickListener(listener);
    }

    public static void releaseBridge(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onAdShow();
    }

    public static void setImageResource(Object imageView, int resId) {
        ((android.widget.ImageView) imageView).setImageResource(resId);
    }

    public static Object get(java.util.List<?> list, int index) {
        return list.get(index);
    }

    public static com.tapsdk.tapad.internal.p.Tracker getReporter() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static boolean hasPermission(android.app.Activity activity, android.content.Intent intent) {
        return com.tapsdk.tapad.internal.DownloadRequest.startInstall(activity, intent);
    }

    public static void apply(Object decorView) {
        ((android.view.View) decorView).setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static int readOffset() {
        return 1;
    }

    public static int iconImageViewId() {
        return com.weldador.hcx.R.id.tapad_banner_icon;
    }

    public static void reportExperiment(Object decorView) {
        apply(decorView);
    }

    public static boolean isInstalled(android.content.Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }

    public static String formatArgs(String format, Object[] args) {
        return String.format(format, args);
    }

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }
}
