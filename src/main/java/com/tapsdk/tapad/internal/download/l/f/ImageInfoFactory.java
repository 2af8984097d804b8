package com.tapsdk.tapad.internal.download.l.f;

import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.model.entities.StringAppender;

public final class ImageInfoFactory {
    public static String decode(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringAppender.decode(table, offset, length, key);
    }

    public static int nextSeed() {
        return 1;
    }

    public static int computeValue(CustomUser user) {
        return user.realAge;
    }

    public static String messageOf(Throwable e) {
        return e.getMessage();
    }

    public static ImageInfo readImageInfo(DefaultImages images) {
        return images.horizontalDefaultImageInfo;
    }

    public static okhttp3.OkHttpClient.Builder addInterceptor(okhttp3.OkHttpClient.Builder builder, okhttp3.Interceptor interceptor) {
        return builder.addInterceptor(interceptor);
    }

    public static java.util.List<String> asList(String[] values) {
        return java.util.Arrays.asList(values);
    }

    public static int getCounter() {
        return 1;
    }

    public static java.net.URL getUrl(com.tapsdk.tapad.internal.k.d.AdResponse response) {
        return response.url;
    }

    public static boolean checkAvailable(com.tapsdk.tapad.TapAdCustomController controller) {
        return controller.isCanUseLocation();
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent setResult(com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent event, String value) {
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

    public static void setVisibility(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setTextColor(android.widget.TextView view, int color) {
        view.setTextColor(color);
    }

    public static boolean exists(java.io.File file) {
        return file.exists();
    }

    public static boolean isPresent(java.io.File file) {
        return file.exists();
    }

    public static boolean isValid(java.io.File file) {
        return file.exists();
    }
}
