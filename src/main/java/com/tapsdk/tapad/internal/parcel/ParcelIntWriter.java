/*
 * Helpers for the reward video and banner screens: parcel writes, resource ids, the shared
 * Tracker, click and image setup, install start, package checks, formatting and immersive mode.
 * Object arguments are cast to the needed View, ImageView or RewardBridge before the call.
 */
package com.tapsdk.tapad.internal.parcel;

import android.os.Parcel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import com.tapsdk.tapad.internal.DownloadRequest;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.weldador.hcx.R;
import java.util.List;

public final class ParcelIntWriter {
    public static int getSeed() {
        // Returns 1, like seed, getSize, guardValue and readOffset.
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static void writeInt(Parcel out, int value) {
        out.writeInt(value);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getSize() {
        return 1;
    }

    public static int getSurfaceViewId() {
        return R.id.tapad_reward_video;
    }

    public static Tracker getTracker() {
        return Tracker.getInstance();
    }

    public static int guardValue() {
        return 1;
    }

    public static void setOnClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void onAdShow(Object bridge) {
        ((RewardBridgeHolder.RewardBridge) bridge).onAdShow();
    }

    public static void setImageResource(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }

    public static Object get(List<?> list, int index) {
        // Throws IndexOutOfBoundsException when index is below 0 or not below the list size.
        return list.get(index);
    }

    public static boolean startInstall(Activity activity, Intent intent) {
        // Returns DownloadRequest.startInstall's result unchanged.
        return DownloadRequest.startInstall(activity, intent);
    }

    public static void apply(Object decorView) {
        ((View) decorView).setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static int readOffset() {
        return 1;
    }

    public static int iconImageViewId() {
        return R.id.tapad_banner_icon;
    }

    public static void enterImmersiveMode(Object decorView) {
        // Same as apply; both names reach one implementation.
        apply(decorView);
    }

    public static boolean isInstalled(Context context, String packageName) {
        // Uses the n package's isInstalled, so both give the same answer for a package.
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }
}
