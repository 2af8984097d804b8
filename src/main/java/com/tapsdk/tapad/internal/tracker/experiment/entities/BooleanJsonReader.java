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

    public static int computeValue(CustomUser user) {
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
        return com.weldador.hcx.R.id.tapad_reward_right_banner;
    }

    public static android.view.Window getWindow(Object activity) {
        return ((android.app.Activity) activity).getWindow();
    }

    public static void showDialog(Object dialog, Object activity, String tag) {
        ((android.app.DialogFragment) dialog).show(((android.app.Activity) activity).getFragmentManager(), tag);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder putValue(com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder builder, String isRelease) {
        return builder.setIsRelease(isRelease);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent setValue(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, String flag) {
        return event.setFlag(flag);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent setUrl(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, String url) {
        return event.setUrl(url);
    }

    public static void installApk(android.content.Context context, java.io.File file) {
        com.tapsdk.tapad.internal.DownloadRequest.startInstall(context, com.tapsdk.tapad.internal.DownloadRequest.installIntent(context, file));
    }

    public static android.view.View getTarget(Object activity) {
        return ((android.app.Activity) activity).getWindow().getDecorView();
    }

    public static String getStringExtra(android.content.Intent intent, String name) {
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

    public static int getWhat(android.os.Message message) {
        return message.what;
    }

    public static void show(Object dialog, android.app.FragmentManager manager, String tag) {
        ((android.app.DialogFragment) dialog).show(manager, tag);
    }

    public static int getFlag() {
        return 1;
    }

    public static int getScoreLinearLayoutId() {
        return com.weldador.hcx.R.id.tapad_banner_score_layout;
    }

    public static int getTitleId() {
        return com.weldador.hcx.R.id.tapad_banner_title;
    }

    public static int adLogoImageViewId() {
        return com.weldador.hcx.R.id.tapad_banner_logo_image;
    }

    public static int supplierTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_supplier;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getState(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getState();
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getDownloadState(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getState();
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getPresenterState(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getState();
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState toState(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getState();
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState stateOf(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getState();
    }

    public static String readRange(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int typeOf(com.tapsdk.tapad.model.entities.InteractionInfo info) {
        return info.interactionType;
    }

    public static android.view.View buildPayload(Object activity) {
        return ((android.app.Activity) activity).getWindow().getDecorView();
    }

    public static int getKindCode(com.tapsdk.tapad.model.entities.InteractionInfo info) {
        return info.interactionType;
    }

    public static int typeCode(com.tapsdk.tapad.model.entities.InteractionInfo info) {
        return info.interactionType;
    }

    public static int getFlag(com.tapsdk.tapad.model.entities.InteractionInfo info) {
        return info.interactionType;
    }

    public static void bind(android.view.ViewTreeObserver observer, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
