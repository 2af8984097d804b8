/*
 * Tracks the most recent live activity so callers without one can reach it. watch seeds the
 * reference from an Activity context and registers lifecycle callbacks once per Application. The
 * callbacks move the reference on create and resume and clear it when that activity is destroyed,
 * while current and activityObservable read it and skip finishing activities.
 */
package com.tapsdk.tapad.internal.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Keeps the app's current top activity: watched from the first activity the download flow is given.
 */
public final class ActivityHelper {

    /**
     * Weak, so a tracked activity can still be garbage collected; get() then returns null.
     */
    static WeakReference<Activity> top = new WeakReference<>(null);
    static Application watched;

    private ActivityHelper() {
    }

    public static void watch(Context context) {
        if (context instanceof Activity) {
            top = new WeakReference<>((Activity) context);
        }
        Application application = (Application) context.getApplicationContext();
        // Callbacks are registered only when the application differs from the last one watched, so
        // repeated calls add no duplicate listeners.
        if (watched == application) {
            return;
        }
        watched = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Another activity may already have replaced top, so only the matching one clears
                // it.
                if (top.get() == activity) {
                    top.clear();
                }
            }
        });
    }

    /** The top activity, or null when none is alive. */
    public static Activity current() {
        Activity activity = top.get();
        // A finishing activity counts as gone, so the result is null while it closes.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    /** The top activity when subscribed; an error when none is alive. */
    public static Observable<Activity> activityObservable() {
        // fromCallable reads current() only when subscribed, and a null result becomes an error
        // rather than an item.
        return Observable.fromCallable(new Callable<Activity>() {
            @Override
            public Activity call() {
                return current();
            }
        });
    }
}
