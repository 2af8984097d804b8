package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.model.entities.StringAppender;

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

    public static int dispatch(String s) {
        return s.hashCode();
    }

    public static int stateCode(String s) {
        return s.hashCode();
    }

    public static String decode(Object source) {
        return String.valueOf(source);
    }

    public static int seed() {
        return -1;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getCompleteState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE;
    }

    public static String getImageUrl(Object imageInfo) {
        return ((com.tapsdk.tapad.model.entities.ImageInfo) imageInfo).imageUrl;
    }

    public static int getLandscapeBannerId() {
        return com.weldador.hcx.R.id.tapad_reward_landscape_banner;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getPlayingState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getState(Object presenter) {
        return ((com.tapsdk.tapad.internal.RewardPresenter) presenter).getState();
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

    public static void unbind(Object bridge) {
        ((com.tapsdk.tapad.internal.RewardBridgeHolder.RewardBridge) bridge).onAdClose();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int flowSeed() {
        return -1;
    }

    public static int getCoverViewId() {
        return com.weldador.hcx.R.id.tapad_reward_complete_icon;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getPendingState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.SKIPPABLE;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getReadyState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState getThresholdState() {
        return com.tapsdk.tapad.internal.RewardPresenter.RewardState.REWARDED;
    }

    public static com.tapsdk.tapad.internal.RewardPresenter.RewardState stateOf(com.tapsdk.tapad.internal.RewardPresenter presenter) {
        return presenter.getState();
    }

    public static int adLogoSeed() {
        return -1;
    }

    public static int progressOf(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        return presenter.getProgress();
    }

    public static int hashKey(Object s) {
        return s.hashCode();
    }
}
