package com.tapsdk.tapad.internal.platform;

public final class ClickTracker {
    public static void dispatch(com.tapsdk.tapad.internal.SplashPresenter presenter, Object action) {
        presenter.dispatch(action);
    }

    public static void track(com.tapsdk.tapad.internal.p.Tracker tracker, java.util.List<String> urls) {
        tracker.track(urls);
    }

    public static String getString(android.content.res.Resources resources, int id) {
        return resources.getString(id);
    }

    public static void report(com.tapsdk.tapad.internal.p.Tracker tracker, String url) {
        tracker.track(url);
    }

    public static int guardValue() {
        return 0;
    }

    public static String getPackageName(com.tapsdk.tapad.model.entities.MaterialInfo info) {
        return info.packageName;
    }

    public static String getString(android.content.Context context, int id) {
        return context.getString(id);
    }
}
