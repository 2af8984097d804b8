/*
 * Keeps the list of installed package names and the application context for the rest of the SDK.
 * init must run before queryInstalled is subscribed, because the query reads the stored context.
 * The install receiver's onInstalled and onRemoved keep the same list current.
 */
package com.tapsdk.tapad.d;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;

/**
 * The packages installed on the device, kept for the SDK: read once at init (none when the custom
 * controller limits the app list) and kept up to date by TapAdnPackageInstallReceiver. It also
 * holds the application context that the SDK was initialised with.
 */
public class PackageSource {

    private static final PackageSource INSTANCE = new PackageSource();

    /**
     * volatile and null until init runs; a queryInstalled subscribed before init throws
     * NullPointerException.
     */
    private volatile Context context;
    /**
     * CopyOnWriteArrayList lets readers iterate the list while the receiver adds or removes names,
     * without ConcurrentModificationException.
     */
    private final List<String> installed = new CopyOnWriteArrayList<>();

    public static PackageSource getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context so an Activity passed in is never held past its life.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Observable<List<String>> queryInstalled(final boolean limited) {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                List<String> names = new ArrayList<>();
                // In limited mode the stored list becomes empty rather than keeping names from an
                // earlier query.
                if (!limited) {
                    for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                        names.add(info.packageName);
                    }
                }
                // The list is cleared and then refilled in two steps, so a reader in between can
                // see it empty for a moment.
                installed.clear();
                installed.addAll(names);
                return names;
            }
        });
    }

    public List<String> getInstalled() {
        return installed;
    }

    public void onInstalled(String packageName) {
        // Skips names already present, so a repeated install broadcast adds the package only once.
        if (!installed.contains(packageName)) {
            installed.add(packageName);
        }
    }

    public void onRemoved(String packageName) {
        // Removes the first match only; a name that is not in the list changes nothing.
        installed.remove(packageName);
    }
}
