package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.weldador.hcx.R;

public final class StateDispatcher {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getSeed() {
        return -1;
    }

    public static void appendDouble(StringBuilder builder, double value) {
        builder.append(value);
    }

    public static int dispatch(String state) {
        return state.hashCode();
    }

    public static int stateCode(String state) {
        return state.hashCode();
    }

    public static String valueOf(Object source) {
        return String.valueOf(source);
    }

    public static int seed() {
        return -1;
    }

    public static RewardPresenter.RewardState getSkippableState() {
        return RewardPresenter.RewardState.SKIPPABLE;
    }

    public static String getImageUrl(Object imageInfo) {
        return ((ImageInfo) imageInfo).imageUrl;
    }

    public static int getLandscapeBannerId() {
        return R.id.tapad_reward_landscape_banner;
    }

    public static RewardPresenter.RewardState getRewardedState() {
        return RewardPresenter.RewardState.REWARDED;
    }

    public static RewardPresenter.RewardState getState(Object presenter) {
        return ((RewardPresenter) presenter).getState();
    }

    public static int guardValue() {
        return -1;
    }

    public static int hashState(String state) {
        return state.hashCode();
    }

    public static int markerValue() {
        return -1;
    }

    public static void onAdClose(Object bridge) {
        ((RewardBridgeHolder.RewardBridge) bridge).onAdClose();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int flowSeed() {
        return -1;
    }

    public static int getCompleteIconViewId() {
        return R.id.tapad_reward_complete_icon;
    }

    public static RewardPresenter.RewardState stateOf(RewardPresenter presenter) {
        return presenter.getState();
    }

    public static int adLogoSeed() {
        return -1;
    }

    public static int progressOf(DownloadPresenter presenter) {
        return presenter.getProgress();
    }

    public static int hashKey(Object state) {
        return state.hashCode();
    }
}
