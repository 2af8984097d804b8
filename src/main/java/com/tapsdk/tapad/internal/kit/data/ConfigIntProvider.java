/*
 * Static helpers for the ad views. Each method reads a field, returns a resource id or constant,
 * or casts its argument and makes one Android, TapAd or entity call. This lets callers hold
 * players, activities and views as plain Object. No state is kept, and a wrong argument type fails
 * with ClassCastException at the cast.
 */
package com.tapsdk.tapad.internal.kit.data;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.weldador.hcx.R;

public final class ConfigIntProvider {
    /**
     * A data source must already be set on the player, for example through setDataSource in the
     * parcel or misc ParcelIntReader, because MediaPlayer accepts prepareAsync only after that.
     */
    public static void prepareAsync(Object player) {
        ((MediaPlayer) player).prepareAsync();
    }

    public static void callFinish(Object activity) {
        ((Activity) activity).finish();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        // Passes all four arguments unchanged to StringAppender.decode and returns its result.
        return StringAppender.decode(table, offset, length, key);
    }

    public static View findView(Object activity, int id) {
        return ((Activity) activity).findViewById(id);
    }

    public static TapAdManager getTapAdManager() {
        return TapAdManager.get();
    }

    public static String getVideoUrl(VideoInfo videoInfo) {
        return videoInfo.videoUrl;
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static String getIconUrl(Object materialInfo) {
        return ((MaterialInfo) materialInfo).iconUrl;
    }

    public static void logInfo(String message) {
        DebugLogger.log(message);
    }

    /**
     * Returns 1 on every call.
     */
    public static int guardValue() {
        return 1;
    }

    public static int scoreLayoutId() {
        return R.id.tapad_banner_score_layout;
    }

    public static int versionFormatId() {
        return R.string.tapad_banner_version;
    }

    public static int installedTextColorId() {
        return R.color.tapad_banner_installed_text;
    }

    public static String getInteractionText(AdInfo info) {
        return info.btnName;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static String getBackgroundUrl(Object configuration) {
        // Only the configuration itself is null-checked; defaultImages and
        // verticalDefaultImageInfo must be non-null or the chain throws NullPointerException.
        return configuration == null ? null : ((AdConfiguration) configuration).defaultImages.verticalDefaultImageInfo.imageUrl;
    }

    /**
     * Chosen when the argument's static type is MaterialInfo; an argument typed as Object goes to
     * the casting overload above.
     */
    public static String getIconUrl(MaterialInfo info) {
        return info.iconUrl;
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }
}
