package com.tapsdk.tapad.internal.platform;

import android.content.Context;
import android.content.res.Resources;
import com.tapsdk.tapad.internal.SplashPresenter;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import java.util.List;

public final class ClickTracker {
    public static void dispatch(SplashPresenter presenter, Object action) {
        presenter.dispatch(action);
    }

    public static void track(Tracker tracker, List<String> urls) {
        tracker.track(urls);
    }

    public static String getString(Resources resources, int id) {
        return resources.getString(id);
    }

    public static void report(Tracker tracker, String url) {
        tracker.track(url);
    }

    public static int guardValue() {
        return 0;
    }

    public static String getPackageName(MaterialInfo info) {
        return info.packageName;
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
