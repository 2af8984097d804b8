package com.tapsdk.tapad.internal.n;

import android.os.Parcel;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ParcelIntWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int guardValue() {
        return 1;
    }

    public static int loopBound() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static void writeInt(Parcel out, int value) {
        out.writeInt(value);
    }

    public static void write(Parcel out, int value) {
        out.writeInt(value);
    }

    public static int id() {
        return 1;
    }

    public static int nextIndex() {
        return com.weldador.hcx.R.id.tapad_permissions_close;
    }

    public static void putString(android.os.Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    public static void setDialogWindow(android.view.Window window) {
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public static void applyWindow(android.view.Window window) {
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public static void clearCache() {
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int getCounter() {
        return 1;
    }

    public static boolean isConfigValid(com.tapsdk.tapad.TapAdConfig config) {
        return config.mIsDebug;
    }

    public static boolean isEnabled(com.tapsdk.tapad.TapAdConfig config) {
        return config.mIsDebug;
    }

    public static com.tapsdk.tapad.internal.k.NetInterceptor.Builder setEnabled(com.tapsdk.tapad.internal.k.NetInterceptor.Builder builder, boolean enabled) {
        return builder.setEnabled(enabled);
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent withClient(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, String client) {
        return event.setClient(client);
    }

    public static int decrement() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static com.tapsdk.tapad.internal.p.Tracker createTracker() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static int getCount() {
        return 1;
    }

    public static com.tapsdk.tapad.internal.p.Tracker getContext() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static com.tapsdk.tapad.internal.p.Tracker getInstance() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static com.tapsdk.tapad.internal.p.Tracker getRegistry() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static com.tapsdk.tapad.internal.p.Tracker instance() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static com.tapsdk.tapad.internal.p.Tracker get() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static boolean isInstalled(android.content.Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(android.content.Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }

    public static boolean isAvailable(android.content.Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }

    public static boolean check(android.content.Context context, String packageName) {
        return com.tapsdk.tapad.internal.n.ParcelIntWriter.isInstalled(context, packageName);
    }

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }
}
