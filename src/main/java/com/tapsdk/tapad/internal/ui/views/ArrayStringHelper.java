package com.tapsdk.tapad.internal.ui.views;

import android.util.Pair;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.exceptions.AdException;
import android.content.Context;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ArrayStringHelper {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getCount() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int computeValue(CustomUser user) {
        return user.avatarSex;
    }

    public static String contextInfo(Context context) {
        return String.valueOf(context);
    }

    public static String emptyList() {
        return "[]";
    }

    public static String getMessage(AdException e) {
        return e.message;
    }

    public static String getTitle(MaterialInfo info) {
        return info.title;
    }

    public static String getTrackId(TrackADMessage message) {
        return message.trackId;
    }

    public static String nameOf(Context context) {
        return context.getClass().getName();
    }

    public static Object second(Pair pair) {
        return pair.second;
    }

    public static String decodeRange(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void dispatch(Object presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).execute(command);
    }

    public static void sendCommand(Object presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).execute(command);
    }

    public static int getSkipTextId() {
        return com.weldador.hcx.R.id.tapad_reward_skip_text;
    }

    public static void pause(Object player) {
        ((android.media.MediaPlayer) player).pause();
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static android.util.DisplayMetrics getDisplayMetrics(Object resources) {
        return ((android.content.res.Resources) resources).getDisplayMetrics();
    }

    public static Object getSkipText(Object pair) {
        return ((android.util.Pair) pair).second;
    }

    public static void render(Object bridge, boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
    }

    public static void cancelNotification(android.app.NotificationManager manager, int id) {
        manager.cancel(id);
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState newState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static String getSecond(android.util.Pair<String, String> pair) {
        return pair.second;
    }

    public static android.content.Context asApplication(android.content.Context context) {
        return context.getApplicationContext();
    }

    public static android.content.Context getRegistry(android.content.Context context) {
        return context.getApplicationContext();
    }

    public static Object next(java.util.Iterator iterator) {
        return iterator.next();
    }

    public static com.tapsdk.tapad.internal.k.NetInterceptor.Builder setHolder(com.tapsdk.tapad.internal.k.NetInterceptor.Builder builder, com.tapsdk.tapad.internal.k.c.ResponseHolder holder) {
        return builder.setHolder(holder);
    }

    public static String toUrlString(java.net.URL url) {
        return url.toString();
    }

    public static com.tapsdk.tapad.model.entities.UninstalledAdInfo getUninstalledAdInfo() {
        return com.tapsdk.tapad.internal.UninstalledAdStore.get();
    }

    public static int flowSeed() {
        return -1;
    }

    public static void attach(Object presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).execute(command);
    }

    public static int getSkipTextViewId() {
        return com.weldador.hcx.R.id.tapad_reward_skip_text;
    }

    public static com.tapsdk.tapad.model.entities.UninstalledAdInfo getUninstalled() {
        return com.tapsdk.tapad.internal.UninstalledAdStore.get();
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void setDownloadCommand(Object presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).execute(command);
    }

    public static void showReward(Object bridge, boolean verify, int amount, String name, int code, String msg) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onRewardVerify(verify, amount, name, code, msg);
    }

    public static Object getCountDownText(android.util.Pair pair) {
        return pair.second;
    }

    public static int privacyVersionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_version;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getStateFailed() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getFailedState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getErrorState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState refreshState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState downloadState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState errorState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getCompletedState() {
        return com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.FAILED;
    }

    public static void release(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static void execute(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static void apply(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static void detachPresenter(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static void unbind(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static void submit(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static void setListener(com.tapsdk.tapad.internal.DownloadPresenter presenter, com.tapsdk.tapad.internal.DownloadCommand command) {
        presenter.execute(command);
    }

    public static String format(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.title;
    }

    public static String getAppName(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.title;
    }

    public static String wrapText(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.title;
    }
}
