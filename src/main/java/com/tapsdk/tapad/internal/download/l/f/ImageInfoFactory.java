/*
 * Static helpers over SDK entities (user age, default images, ad response URL, location consent,
 * tracking events), OkHttp client building, arrays, files and views. Each method forwards to one
 * call or field read, and none keeps state. nextSeed, getCounter, decrement and getCount always
 * return 1; guardValue always returns 0.
 */
package com.tapsdk.tapad.internal.download.l.f;

import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;
import android.view.View;
import android.widget.TextView;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ImageInfoFactory {
    /**
     * decode and decodeString pass their arguments unchanged to StringAppender.decode.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int nextSeed() {
        return 1;
    }

    public static int getRealAge(CustomUser user) {
        return user.realAge;
    }

    /**
     * Throwable.getMessage can be null, for example when an exception was built without a message.
     */
    public static String messageOf(Throwable e) {
        return e.getMessage();
    }

    /**
     * Always returns the horizontal default image, never another orientation.
     */
    public static ImageInfo readImageInfo(DefaultImages images) {
        return images.horizontalDefaultImageInfo;
    }

    /**
     * OkHttp runs application interceptors in the order they were added, so the order of these
     * calls sets the order of the chain; the same builder is returned.
     */
    public static OkHttpClient.Builder addInterceptor(OkHttpClient.Builder builder, Interceptor interceptor) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array: set writes go through to the
     * array, and add or remove throw UnsupportedOperationException.
     */
    public static List<String> asList(String[] values) {
        return Arrays.asList(values);
    }

    public static int getCounter() {
        return 1;
    }

    public static URL getUrl(AdResponse response) {
        return response.url;
    }

    /**
     * Asks the app-supplied controller whether location may be used; the answer comes from the
     * controller each time it is called.
     */
    public static boolean isCanUseLocation(TapAdCustomController controller) {
        return controller.isCanUseLocation();
    }

    public static TrackingEvent setController(TrackingEvent event, String value) {
        return event.setController(value);
    }

    public static int decrement() {
        return 1;
    }

    public static int guardValue() {
        return 0;
    }

    public static int getCount() {
        return 1;
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * A false result can also mean the path exists but cannot be checked, for example when access
     * is denied.
     */
    public static boolean exists(File file) {
        return file.exists();
    }
}
