package com.tapsdk.tapad.internal.k.c;

import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import android.os.Build;
import android.content.Context;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ImageInfoFormatter {
    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void appendInfo(StringBuilder builder, ImageInfo info) {
        builder.append(info);
    }

    public static void appendList(StringBuilder builder, Object list) {
        builder.append(list);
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

    public static String formatOf(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static PermissionGroup generalGroupOf(AdPermissionCollections collections) {
        return collections.generalPermissionGroup;
    }

    public static int getCount() {
        return -1;
    }

    public static int nextIndex() {
        return com.weldador.hcx.R.id.tapad_web_close;
    }

    public static int getLayoutId() {
        return com.weldador.hcx.R.layout.tapad_dialog_permissions;
    }

    public static com.tapsdk.tapad.model.entities.PermissionGroup getGroup(com.tapsdk.tapad.model.entities.AdPermissionCollections collections) {
        return collections.generalPermissionGroup;
    }

    public static android.app.Activity getActivity(android.app.Fragment fragment) {
        return fragment.getActivity();
    }

    public static void setBackgroundDrawable(android.view.Window window, android.graphics.drawable.Drawable drawable) {
        window.setBackgroundDrawable(drawable);
    }

    public static StringBuilder appendThrowable(StringBuilder builder, Throwable throwable) {
        return builder.append(throwable);
    }

    public static com.tapsdk.tapad.internal.k.NetInterceptor build(com.tapsdk.tapad.internal.k.NetInterceptor.Builder builder) {
        return builder.build();
    }

    public static void execute(com.tapsdk.tapad.NetClientRegistry registry, String name, com.tapsdk.tapad.internal.j.NetResult netResult) {
        registry.register(name, netResult);
    }

    public static int getCounter() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static void setOnCompletionListener(Object player, android.media.MediaPlayer.OnCompletionListener listener) {
        ((android.media.MediaPlayer) player).setOnCompletionListener(listener);
    }

    public static int getId() {
        return com.weldador.hcx.R.id.tapad_banner_desc;
    }

    public static int getInstalledBackgroundId() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_installed;
    }

    public static int getPrivacyVersionTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_version;
    }

    public static int getActionBackgroundId() {
        return com.weldador.hcx.R.drawable.tapad_banner_button_installed;
    }

    public static double getScore(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.score;
    }

    public static double getRating(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.score;
    }

    public static boolean openApp(android.app.Activity activity, String packageName) {
        android.content.Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    public static boolean check(android.app.Activity activity, String packageName) {
        return com.tapsdk.tapad.internal.k.c.ImageInfoFormatter.openApp(activity, packageName);
    }

    public static boolean open(android.app.Activity activity, String packageName) {
        return com.tapsdk.tapad.internal.k.c.ImageInfoFormatter.openApp(activity, packageName);
    }
}
