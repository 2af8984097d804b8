/*
 * Provides static forwarders for string decoding and building, CustomUser and image fields, device
 * model text, permission groups, resource ids, fragment, window and media player calls, and
 * network registration. openApp is the only method with a branch: it asks the package manager for
 * the package's launch intent, starts it when one exists and reports whether it did.
 */
package com.tapsdk.tapad.internal.k.c;

import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import android.os.Build;
import android.content.Context;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.Window;
import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.k.NetInterceptor;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;

public final class ImageInfoFormatter {
    /**
     * decodeString and decode are identical forwarders to StringAppender.decode.
     */
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * appendInfo, appendValue, appendTo and appendThrowable all append the argument's text in
     * place, and only appendThrowable returns the builder; a null argument appends the text null.
     */
    public static void appendInfo(StringBuilder builder, ImageInfo info) {
        builder.append(info);
    }

    public static void appendValue(StringBuilder builder, Object value) {
        builder.append(value);
    }

    public static void appendTo(StringBuilder builder, String value) {
        builder.append(value);
    }

    public static int computeValue(CustomUser user) {
        return user.newUserStatus;
    }

    public static ImageInfo extractImageInfo(DefaultImages images) {
        return images.verticalDefaultImageInfo;
    }

    /**
     * Built only from Build.MANUFACTURER and Build.MODEL joined by one space; for example,
     * manufacturer M and model N give M N.
     */
    public static String deviceModelOf(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static PermissionGroup generalGroupOf(AdPermissionCollections collections) {
        return collections.generalPermissionGroup;
    }

    /**
     * getCount and getCounter both return minus one.
     */
    public static int getCount() {
        return -1;
    }

    public static int webCloseImageViewId() {
        return R.id.tapad_web_close;
    }

    public static int getLayoutId() {
        return R.layout.tapad_dialog_permissions;
    }

    public static Activity getActivity(Fragment fragment) {
        return fragment.getActivity();
    }

    public static void setBackgroundDrawable(Window window, Drawable drawable) {
        window.setBackgroundDrawable(drawable);
    }

    public static StringBuilder appendThrowable(StringBuilder builder, Throwable throwable) {
        return builder.append(throwable);
    }

    /**
     * With no setHolder or setEnabled call the result is disabled, because the boolean defaults to
     * false, and it only passes requests through.
     */
    public static NetInterceptor build(NetInterceptor.Builder builder) {
        return builder.build();
    }

    public static void register(NetClientRegistry registry, String name, NetResult netResult) {
        registry.register(name, netResult);
    }

    public static int getCounter() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    /**
     * The player is typed as Object and cast to MediaPlayer without a check, so any other type
     * throws ClassCastException.
     */
    public static void setOnCompletionListener(Object player, MediaPlayer.OnCompletionListener listener) {
        ((MediaPlayer) player).setOnCompletionListener(listener);
    }

    public static int getId() {
        return R.id.tapad_banner_desc;
    }

    /**
     * This returns a drawable id, and getLayoutId returns a layout id, unlike the view ids around
     * them, so each must go to the matching resource call.
     */
    public static int getInstalledBackgroundId() {
        return R.drawable.tapad_banner_button_installed;
    }

    public static int getPrivacyVersionTextViewId() {
        return R.id.tapad_banner_version;
    }

    public static double getScore(AdInfo info) {
        return info.score;
    }

    public static boolean openApp(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null for a package that is not installed or has no
        // launcher entry, which gives false without starting anything.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // Only the missing-intent case becomes false; a failure inside startActivity propagates to
        // the caller.
        activity.startActivity(intent);
        return true;
    }

}
