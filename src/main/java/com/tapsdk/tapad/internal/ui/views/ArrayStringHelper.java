/*
 * Static one-line helpers shared by the ad views: string decoding through StringAppender, field
 * reads from SDK entities and Pairs, casts of Object arguments to platform or SDK types before one
 * call, fixed resource IDs, and integer constants. No method keeps state, so any can be called in
 * any order. The Object-taking ones throw ClassCastException when handed another type.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.util.Pair;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.exceptions.AdException;
import android.content.Context;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import com.tapsdk.tapad.internal.DownloadCommand;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.UninstalledAdStore;
import com.tapsdk.tapad.internal.k.NetInterceptor;
import com.tapsdk.tapad.internal.k.c.ResponseHolder;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.weldador.hcx.R;
import java.net.URL;
import java.util.Iterator;

public final class ArrayStringHelper {
    /**
     * decode, decodeString and decodeRange are interchangeable: each forwards its four arguments
     * unchanged to StringAppender.decode.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * getCount, guardValue and flowSeed ignore all state and always return -1.
     */
    public static int getCount() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getAvatarSex(CustomUser user) {
        return user.avatarSex;
    }

    /**
     * String.valueOf turns a null context into the four-letter text null instead of throwing.
     */
    public static String contextInfo(Context context) {
        return String.valueOf(context);
    }

    /**
     * Returns the two-character text [] rather than a list object.
     */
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

    /**
     * The Pair is raw, so the value comes back as Object; getSecond is the typed form for String
     * pairs.
     */
    public static Object second(Pair pair) {
        return pair.second;
    }

    public static String decodeRange(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * This is an unchecked cast. When the presenter is statically typed as DownloadPresenter, Java
     * picks the typed execute overload instead of this one.
     */
    public static void execute(Object presenter, DownloadCommand command) {
        ((DownloadPresenter) presenter).execute(command);
    }

    public static void pause(Object player) {
        ((MediaPlayer) player).pause();
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return ((Resources) resources).getDisplayMetrics();
    }

    /**
     * Same read as second, but the argument is cast to Pair first, so a non-Pair throws
     * ClassCastException.
     */
    public static Object getSkipText(Object pair) {
        return ((Pair) pair).second;
    }

    /**
     * Forwards all five values to the bridge's onRewardVerify in the order they were received.
     */
    public static void onRewardVerify(Object bridge, boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
        ((RewardBridgeHolder.RewardBridge) bridge).onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
    }

    public static void cancelNotification(NotificationManager manager, int id) {
        manager.cancel(id);
    }

    public static String getSecond(Pair<String, String> pair) {
        return pair.second;
    }

    public static Context asApplication(Context context) {
        return context.getApplicationContext();
    }

    /**
     * Advances the iterator; an exhausted one throws NoSuchElementException under the Iterator
     * contract.
     */
    public static Object next(Iterator iterator) {
        return iterator.next();
    }

    public static NetInterceptor.Builder setHolder(NetInterceptor.Builder builder, ResponseHolder holder) {
        return builder.setHolder(holder);
    }

    public static String toUrlString(URL url) {
        return url.toString();
    }

    public static UninstalledAdInfo getUninstalledAdInfo() {
        return UninstalledAdStore.get();
    }

    public static int flowSeed() {
        return -1;
    }

    public static int getSkipTextViewId() {
        return R.id.tapad_reward_skip_text;
    }

    public static int privacyVersionTextViewId() {
        return R.id.tapad_banner_version;
    }

    /**
     * Returns the same static constant on every call, which lets the banner listeners compare
     * states with ==.
     */
    public static DownloadPresenter.DownloadState getFailedState() {
        return DownloadPresenter.DownloadState.FAILED;
    }

    public static void execute(DownloadPresenter presenter, DownloadCommand command) {
        presenter.execute(command);
    }
}
