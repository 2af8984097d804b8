package com.tapsdk.tapad.d;

import android.os.Parcelable;
import android.os.Parcel;
import java.util.Map;
import com.tapsdk.tapad.TapAdConfig;
import java.util.List;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdInfoResult;

public final class AdInfoHelper {
    public static int getSeed() {
        return 1;
    }

    public static List<AdInfo> adInfoListOf(AdInfoResult result) {
        return result.adInfoList;
    }

    public static String getTapClientId(TapAdConfig.Builder builder) {
        return builder.mTapClientId;
    }

    public static String nullValue() {
        return "";
    }

    public static void put(Map<String, String> map, String key, String value) {
        map.put(key, value);
    }

    public static void readTypedList(Parcel in, List list, Parcelable.Creator creator) {
        in.readTypedList(list, creator);
    }

    public static int toInt(Integer value) {
        return value;
    }

    public static void readList(Parcel in, List list, Parcelable.Creator creator) {
        in.readTypedList(list, creator);
    }

    public static String getUrlKey() {
        return "";
    }

    public static android.view.ViewPropertyAnimator setDuration(Object animator, long duration) {
        return ((android.view.ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static int guardValue() {
        return 0;
    }

    public static int getDefaultTextId() {
        return com.weldador.hcx.R.string.tapad_banner_open;
    }

    public static int getDownloadBackgroundId() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_download;
    }

    public static int getInteractionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_button;
    }

    public static int getTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_desc;
    }

    public static int getActionTextId() {
        return com.weldador.hcx.R.string.tapad_banner_open;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getStateDownloading() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getDownloadingState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState downloadState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo getClickTarget(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.viewInteractionInfo;
    }

    public static com.tapsdk.tapad.model.entities.LogoInfo getType(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.logoInfo;
    }

    public static com.tapsdk.tapad.model.entities.LogoInfo getLogoInfo(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.logoInfo;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo describe(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.viewInteractionInfo;
    }

    public static com.tapsdk.tapad.model.entities.InteractionInfo interactionInfoOf(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.viewInteractionInfo;
    }

    public static String getDefaultText() {
        return "";
    }

    public static android.view.ViewTreeObserver getAdView(android.view.View view) {
        return view.getViewTreeObserver();
    }

    public static void addAction(android.content.IntentFilter filter, String action) {
        filter.addAction(action);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return com.tapsdk.tapad.model.entities.StringAppender.decode(table, offset, length, key);
    }

    public static int getCounter() {
        return 0;
    }

    public static String getDefault() {
        return com.tapsdk.tapad.BuildConfig.BASE_SERVER_URL_CN;
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker.Channel withFlags(Object tracker, int ids) {
        return ((com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTracker) tracker).withIds(ids);
    }
}
