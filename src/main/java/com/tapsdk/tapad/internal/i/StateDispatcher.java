/*
 * Collects stateless static accessors: StringAppender decoding, fields of tracker config, image,
 * video and permission entities, Parcel reads and writes, TrackingEvent setters, banner view ids
 * and DownloadPresenter progress. Each result comes straight from the argument, one forwarded call
 * or a constant, so callers get the underlying call's behaviour and its exceptions.
 */
package com.tapsdk.tapad.internal.i;

import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import java.util.List;
import android.os.Parcelable;
import android.os.Parcel;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import java.util.Map;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Dialog;
import android.app.DialogFragment;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.weldador.hcx.R;

public final class StateDispatcher {
    /**
     * decode and decodeString are identical, and both pass all four arguments to
     * StringAppender.decode.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * getCode and key return minus one, while decrement and guardValue return zero, and none of
     * them takes input or keeps a count.
     */
    public static int getCode() {
        return -1;
    }

    /**
     * nextState, next, stateOf, stateCode, stateKey, hashOf and dispatch all return the argument's
     * hashCode, and a null argument throws NullPointerException.
     */
    public static int nextState(Object state) {
        return state.hashCode();
    }

    public static Map<String, String> extraInfoOf(ExpTdsTrackerConfig config) {
        return config.extraInfo;
    }

    public static String getImageUrl(ImageInfo info) {
        return info.imageUrl;
    }

    public static long getUrlExpires(VideoInfo info) {
        return info.urlExpires;
    }

    public static String owChannelOf(ExpTdsTrackerConfig config) {
        return config.owChannel;
    }

    /**
     * Uses Parcel.createTypedArrayList, so the creator must match the type written at this
     * position of the parcel.
     */
    public static <T> List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
        return in.createTypedArrayList(creator);
    }

    public static long readLong(Parcel in) {
        return in.readLong();
    }

    public static PermissionGroup sensitiveGroupOf(AdPermissionCollections collections) {
        return collections.sensitivePermissionGroup;
    }

    /**
     * writeGroup and writeParcelable make the same writeParcelable call, so reading either back
     * needs readParcelable at the same position.
     */
    public static void writeGroup(Parcel out, PermissionGroup group, int flags) {
        out.writeParcelable(group, flags);
    }

    public static void writeParcelable(Parcel out, Parcelable value, int flags) {
        out.writeParcelable(value, flags);
    }

    public static int next(Object state) {
        return state.hashCode();
    }

    public static Dialog getDialog(DialogFragment fragment) {
        return fragment.getDialog();
    }

    /**
     * Returns whatever setCid returns, so a call such as attachError can be chained onto it.
     */
    public static TrackingEvent setCid(TrackingEvent event, String cid) {
        return event.setCid(cid);
    }

    public static TrackingEvent attachError(TrackingEvent event, String error) {
        return event.setError(error);
    }

    public static int decrement() {
        return 0;
    }

    public static int key() {
        return -1;
    }

    public static int guardValue() {
        return 0;
    }

    /**
     * The tapad_banner_ads id returned here is the same value that
     * k.AdInfoParser.getAdsRelativeLayoutId and kit.AdInfoParser.getBannerChildViewId return.
     */
    public static int getBannerLayoutId() {
        return R.id.tapad_banner_ads;
    }

    public static int getBannerPrivacyVersionTextId() {
        return R.id.tapad_banner_version;
    }

    public static int getIconId() {
        return R.id.tapad_banner_icon;
    }

    public static int getProgress(DownloadPresenter presenter) {
        return presenter.getProgress();
    }

    public static int stateOf(Object state) {
        return state.hashCode();
    }

    public static int stateCode(Object state) {
        return state.hashCode();
    }

    public static int stateKey(Object state) {
        return state.hashCode();
    }

    public static int hashOf(Object state) {
        return state.hashCode();
    }

    public static int dispatch(Object state) {
        return state.hashCode();
    }
}
