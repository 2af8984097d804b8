package com.tapsdk.tapad.internal.tracker.experiment.entities;

import org.json.JSONObject;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import java.util.List;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadRequest;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.weldador.hcx.R;
import java.io.File;

public final class BooleanJsonReader {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getLevel() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int getPayedUserStatus(CustomUser user) {
        return user.payedUserStatus;
    }

    public static List<AdExpoInfo> expoInfoListOf(AdExpoResult result) {
        return result.expoInfoList;
    }

    public static long extractExpire(ApkUrlInfo info) {
        return info.expire;
    }

    public static int getInteractionType(InteractionInfo info) {
        return info.interactionType;
    }

    public static String getString(AdRequest request) {
        return request.userId;
    }

    public static boolean readBoolean(JSONObject json, String key, boolean defaultValue) {
        return json.optBoolean(key, defaultValue);
    }

    public static int getMode() {
        return 1;
    }

    public static int getRightBannerId() {
        return R.id.tapad_reward_right_banner;
    }

    public static Window getWindow(Object activity) {
        return ((Activity) activity).getWindow();
    }

    public static void showDialog(Object dialog, Object activity, String tag) {
        ((DialogFragment) dialog).show(((Activity) activity).getFragmentManager(), tag);
    }

    public static ExpTdsTrackerConfig.Builder putValue(ExpTdsTrackerConfig.Builder builder, String isRelease) {
        return builder.setIsRelease(isRelease);
    }

    public static TrackingEvent setValue(TrackingEvent event, String flag) {
        return event.setFlag(flag);
    }

    public static TrackingEvent setUrl(TrackingEvent event, String url) {
        return event.setUrl(url);
    }

    public static void installApk(Context context, File file) {
        DownloadRequest.startInstall(context, DownloadRequest.installIntent(context, file));
    }

    public static String getStringExtra(Intent intent, String name) {
        return intent.getStringExtra(name);
    }

    public static int decrement() {
        return 1;
    }

    public static int flowSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int getWhat(Message message) {
        return message.what;
    }

    public static void show(Object dialog, FragmentManager manager, String tag) {
        ((DialogFragment) dialog).show(manager, tag);
    }

    public static int getFlag() {
        return 1;
    }

    public static int getScoreLinearLayoutId() {
        return R.id.tapad_banner_score_layout;
    }

    public static int getTitleId() {
        return R.id.tapad_banner_title;
    }

    public static int adLogoImageViewId() {
        return R.id.tapad_banner_logo_image;
    }

    public static int supplierTextViewId() {
        return R.id.tapad_banner_supplier;
    }

    public static DownloadPresenter.DownloadState getState(DownloadPresenter presenter) {
        return presenter.getState();
    }

    public static String readRange(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static View getDecorView(Object activity) {
        return ((Activity) activity).getWindow().getDecorView();
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
