/*
 * Helpers for parcels, bundles, windows, config, tracking and package checks. Apart from
 * isInstalled, each forwards to one call and returns its result; several methods only return the
 * constant 1.
 */
package com.tapsdk.tapad.internal.n;

import android.os.Parcel;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.k.NetInterceptor;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.weldador.hcx.R;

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
        // Writes four bytes at the current position, to be read back by a readInt in the same
        // order.
        out.writeInt(value);
    }

    public static int id() {
        return 1;
    }

    public static int permissionsCloseImageViewId() {
        return R.id.tapad_permissions_close;
    }

    public static void putString(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    public static void clearDecorPadding(Window window) {
        // Sets all four paddings of the decor view to 0; views inside it keep their own padding.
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

    public static boolean isDebug(TapAdConfig config) {
        return config.mIsDebug;
    }

    public static NetInterceptor.Builder setEnabled(NetInterceptor.Builder builder, boolean enabled) {
        // Returns what NetInterceptor.Builder.setEnabled returns, so calls can be chained.
        return builder.setEnabled(enabled);
    }

    public static TrackingEvent withClient(TrackingEvent event, String client) {
        return event.setClient(client);
    }

    public static int decrement() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static Tracker getTracker() {
        return Tracker.getInstance();
    }

    public static int getCount() {
        return 1;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details. A package that is absent, or hidden from
            // this app by package visibility rules, throws NameNotFoundException and reports
            // false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String format(String format, Object[] args) {
        // Uses the default locale: format "%s v%s" with args {"App", "1.2"} gives "App v1.2", and
        // too few args throws MissingFormatArgumentException.
        return String.format(format, args);
    }
}
