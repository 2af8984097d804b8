/*
 * Sets up the ad SDK once: init stores the config, starts two background fetches whose results are
 * dropped, copies location and device-id settings from the config's controller, and registers a
 * package-install receiver. createAdNative and releaseAdNative add and remove ad instances in a
 * set shared through this manager. uploadUserAction sends actions on the I/O scheduler and reports
 * back on the main thread through the two consumer classes. requestPermissionIfNecessary asks only
 * for whichever of two permissions is missing. Text such as permission names and the receiver's
 * data scheme is read as slices of a short table held in this class.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.IntentFilter;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.d.AdConfigRepository;
import com.tapsdk.tapad.d.UserActionModel;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.receiver.TapAdnPackageInstallReceiver;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.UserActionResult;
import com.tapsdk.tapad.model.entities.StringAppender;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * the tapad ad manager.
 * 入口类。<br>
 * 需要进行初始化。<br>
 * 也提供创建出资源广告的逻辑
 */
public class TapAdManager {
    /**
     * Creates one manager eagerly when the holder class is first loaded; get() below does not read
     * it directly but goes through CallbackRegistry.
     */
    public static class SingletonHolder {
        public static TapAdManager instance = new TapAdManager();
    }

    /**
     * Holds every native ad made by createAdNative until releaseAdNative removes it; it is a plain
     * HashSet, so concurrent create and release calls are not synchronized here.
     */
    private final Set<TapAdNative> tapAdNativeSet;
    /**
     * Static and volatile so isInitialized sees the value written at the end of init without
     * taking the class lock; it is shared by all manager instances.
     */
    private static volatile boolean initialized;
    public volatile TapAdConfig tapAdConfig;
    private final UserActionModel userActionModel;

    public TapAdManager() {
        tapAdNativeSet = new HashSet<>();
        userActionModel = new UserActionModel();
    }

    /**
     * get the manager.
     *
     * @return the manager object.
     */
    public static TapAdManager get() {
        return CallbackRegistry.getTapAdManager();
    }

    /**
     * Holds the class lock for the whole setup, so concurrent calls run one at a time and only the
     * first one with a non-null config does the work. A null config returns without setting
     * initialized, so a later call can still initialize.
     */
    public void init(final Context context, final TapAdConfig config) {
        synchronized (TapAdManager.class) {

            if (isInitialized()) {
                return;
            }

            if (config == null) {
                return;
            }
            tapAdConfig = config;
            if (ParcelIntWriter.isDebug(config)) {
                ConfigIntProvider.enableDebugLog();
            }

            JsonStringReader.initialize(ActionDispatcher.getInstance(), context);

            // The config is requested on the I/O scheduler, and both consumers are empty, so the
            // result and any error are dropped; the returned Disposable is not kept, so the
            // request is not cancelled from here.
            fetchAdConfig(PermissionDialogs.getAdConfigRepository(), config)
                    .subscribeOn(ioScheduler())
                    .observeOn(mainThreadScheduler())
                    .subscribe(new Consumer<AdConfiguration>() {
                        @Override
                        public void accept(AdConfiguration adConfiguration) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

            // Defaults to false when the config has no controller; otherwise the controller's own
            // setting decides what queryPackages is asked for.
            boolean isLimitAppList = false;
            if (JsonStringReader.getController(config) != null) {
                isLimitAppList = ParcelIntReader.isLimitAppList(JsonStringReader.getController(config));
            }

            // Same pattern as the config fetch: the package list is produced off the main thread
            // and then discarded by the empty consumer.
            queryPackages(CallbackRegistry.getPackageSource(), isLimitAppList)
                    .subscribeOn(ioScheduler())
                    .observeOn(mainThreadScheduler())
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
            // Both branches below run only when a custom controller exists. With no controller,
            // neither ApkInfoSerializer nor ConfigIntProvider.remove is called.
            if (JsonStringReader.getController(config) != null) {
                // One of the two runs each time: the key is removed when the controller's check
                // returns true, otherwise the controller's location is stored under it.
                if (ImageInfoFactory.isCanUseLocation(JsonStringReader.getController(config))) {
                    NameProvider.remove(NameProvider.getKey());
                } else {
                    ApkInfoSerializer.put(NameProvider.getKey(), DebugLogger.getLocation(JsonStringReader.getController(config)));
                }
                // The text is stored only when it is non-null and has non-zero length. A null or
                // empty text removes the stored device-id key instead.
                if (BuilderToString.getDeviceId(JsonStringReader.getController(config)) != null && CallbackRegistry.getLength(BuilderToString.getDeviceId(JsonStringReader.getController(config))) != 0) {
                    ApkInfoSerializer.store(ArrayDecoder.getDeviceIdKey(), BuilderToString.getDeviceId(JsonStringReader.getController(config)));
                } else {
                    ConfigIntProvider.remove(ArrayDecoder.getDeviceIdKey());
                }
            }
            // Registration failures are swallowed inside, so the flag below is still set when the
            // receiver could not be registered.
            registerPackageInstallReceiver(context);
            // Set last, so isInitialized stays false until every step above has returned; an
            // exception thrown earlier leaves it false and releases the lock.
            initialized = true;
        }
    }

    /**
     * Builds a filter with two actions and one data scheme, all read from string slices, and
     * registers a new receiver with the context returned by ArrayStringHelper.asApplication.
     */
    private void registerPackageInstallReceiver(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            // The two actions are the receiver's own slices, so the filter and the receiver's
            // comparison read the same text; the third entry is the data scheme of both broadcasts.
            AdInfoHelper.addAction(filter, ParcelIntReader.decodeString(TapAdnPackageInstallReceiver.getEncodedStrings(), 14, 35, 3172));
            AdInfoHelper.addAction(filter, ParcelIntWriter.decodeString(TapAdnPackageInstallReceiver.getEncodedStrings(), 49, 37, 998));
            // The scheme slice is taken from this class's table at offset 72 with length 7, so it
            // ends at 79, where the first permission slice begins.
            CallbackRegistry.addDataScheme(filter, ParcelWriter.decodeString(getStringTable(), 72, 7, 1253));

            // A new receiver object is created on each call; init calls this once per successful
            // initialization, while registerInstallReceiver can call it again.
            AdInfoUtils.registerReceiver(
                    ArrayStringHelper.asApplication(context),
                    new TapAdnPackageInstallReceiver(),
                    filter
            );
        } catch (Throwable t) {
        }
    }

    /**
     * 创建原生广告实例。
     *
     * @param context the android context object.
     * @return 广告资源广告可用实例
     */
    public TapAdNative createAdNative(Context context) {
        // Each call builds a separate instance with the manager's config and keeps it in the set,
        // so instances never passed to releaseAdNative stay referenced by this manager.
        TapAdNative tapAdNative = new TapAdNativeImpl(context, StringAppender.getConfig(this));
        tapAdNativeSet.add(tapAdNative);
        return tapAdNative;
    }

    public void uploadUserAction(UserAction[] actions, Callback callback) {
        // The config comes from the manager returned by ConfigIntProvider.getManager, while the
        // model is this manager's own field.
        TapAdManager manager = ConfigIntProvider.getManager();
        TapAdConfig config = StringAppender.getConfig(manager);
        UserActionModel actionModel = getUserActionModel(this);
        // The upload is built, set to run on the I/O scheduler and to deliver on the main thread;
        // a result goes to the result consumer and an error to the error consumer.
        Observable<UserActionResult> upload = requestUpload(actionModel, actions, config);
        Observable<UserActionResult> background = subscribeOn(upload, ioScheduler());
        Observable<UserActionResult> delivered = observeOn(background, mainThreadScheduler());
        UserActionResultConsumer resultConsumer = new UserActionResultConsumer(this, callback);
        UploadErrorConsumer errorConsumer = new UploadErrorConsumer(this, callback);
        // The Disposable is discarded, so an upload in flight cannot be cancelled through this
        // method.
        subscribe(delivered, resultConsumer, errorConsumer);
    }

    /**
     * 释放原生广告资源的接口。
     *
     * @param tan 原生资源广告实例
     */
    public void releaseAdNative(TapAdNative tan) {
        // Only drops this manager's reference to the instance; nothing else about it is touched in
        // this method.
        AdViewUtils.removeFromSet(getTapAdNativeSet(this), tan);
    }

    /**
     * 申请所需的权限。
     *
     * @param context 安卓上下文
     */
    public void requestPermissionIfNecessary(Context context) {
        // Only entries that the isPermissionGranted check reports as not granted are collected. Nothing is
        // requested when both are already present.
        List<String> permissions = new ArrayList<>();
        // The two permission names are table slices at offsets 79 and 114 with lengths 35 and 39,
        // so the first ends at 114, where the second starts.
        Iterator iterator = FlagHelper.iterator(
                ImageInfoFactory.asList(
                        new String[]{BuilderToString.decodeString(getStringTable(), 79, 35, 2572),
                                AdViewUtils.decodeString(getStringTable(), 114, 39, 2167)}
                )
        );

        while (StringDecoder.hasNext(iterator)) {
            String permission = (String) ArrayStringHelper.next(iterator);
            if (!JsonObjectReader.isPermissionGranted(context, permission)) {
                ParcelWriter.addToList(permissions, permission);
            }
        }

        if (CallbackRegistry.sizeOf(permissions) > 0) {
            // Any Throwable from getting the activity or making the request is caught and logged
            // rather than thrown to the caller; the message is the table slice at offset 153, 25
            // entries long, followed by what ImageInfoFormatter appends for the throwable.
            try {
                CallbackRegistry.requestPermissions(StringAppender.getActivity(context), permissions);
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder();
                StringAppender.append(sb, ParcelWriter.decodeString(getStringTable(), 153, 25, 422));
                ImageInfoFormatter.appendThrowable(sb, t);
                ConfigIntProvider.logError(BuilderToString.build(sb));
            }
        }

    }

    /**
     * Reads the volatile flag without the lock; it becomes true only after an init call has
     * finished every step.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Read only as contiguous slices picked by offset and length; the slices used in this class
     * run from offset 72 up to 177.
     */
    private static final short[] stringTable = new short[]{(short) 907, (short) 900, (short) 910, (short) 920, (short) 901, (short) 899, (short) 910, (short) 964, (short) 899, (short) 900, (short) 926, (short) 911, (short) 900, (short) 926, (short) 964, (short) 907, (short) 905, (short) 926, (short) 899, (short) 901, (short) 900, (short) 964, (short) 954, (short) 939, (short) 937, (short) 929, (short) 939, (short) 941, (short) 943, (short) 949, (short) 939, (short) 942, (short) 942, (short) 943, (short) 942, (short) 2854, (short) 2857, (short) 2851, (short) 2869, (short) 2856, (short) 2862, (short) 2851, (short) 2921, (short) 2862, (short) 2857, (short) 2867, (short) 2850, (short) 2857, (short) 2867, (short) 2921, (short) 2854, (short) 2852, (short) 2867, (short) 2862, (short) 2856, (short) 2857, (short) 2921, (short) 2839, (short) 2822, (short) 2820, (short) 2828, (short) 2822, (short) 2816, (short) 2818, (short) 2840, (short) 2837, (short) 2818, (short) 2826, (short) 2824, (short) 2833, (short) 2818, (short) 2819, (short) 1173, (short) 1156, (short) 1158, (short) 1166, (short) 1156, (short) 1154, (short) 1152, (short) 2669, (short) 2658, (short) 2664, (short) 2686, (short) 2659, (short) 2661, (short) 2664, (short) 2594, (short) 2684, (short) 2665, (short) 2686, (short) 2657, (short) 2661, (short) 2687, (short) 2687, (short) 2661, (short) 2659, (short) 2658, (short) 2594, (short) 2654, (short) 2633, (short) 2637, (short) 2632, (short) 2643, (short) 2652, (short) 2628, (short) 2627, (short) 2626, (short) 2633, (short) 2643, (short) 2655, (short) 2648, (short) 2637, (short) 2648, (short) 2633, (short) 2070, (short) 2073, (short) 2067, (short) 2053, (short) 2072, (short) 2078, (short) 2067, (short) 2137, (short) 2055, (short) 2066, (short) 2053, (short) 2074, (short) 2078, (short) 2052, (short) 2052, (short) 2078, (short) 2072, (short) 2073, (short) 2137, (short) 2102, (short) 2100, (short) 2100, (short) 2098, (short) 2084, (short) 2084, (short) 2088, (short) 2097, (short) 2110, (short) 2105, (short) 2098, (short) 2088, (short) 2107, (short) 2104, (short) 2100, (short) 2102, (short) 2083, (short) 2110, (short) 2104, (short) 2105, (short) 468, (short) 451, (short) 471, (short) 467, (short) 451, (short) 469, (short) 466, (short) 390, (short) 470, (short) 451, (short) 468, (short) 459, (short) 463, (short) 469, (short) 469, (short) 463, (short) 457, (short) 456, (short) 390, (short) 451, (short) 468, (short) 468, (short) 457, (short) 468, (short) 412};

    /**
     * Returns the array itself, so a caller that writes to it changes what every later slice
     * yields.
     */
    public static short[] getStringTable() {
        return stringTable;
    }

    /**
     * The static helpers below take Object and cast to the expected type, so a wrong argument
     * fails with ClassCastException when called.
     */
    public static Observable<AdConfiguration> fetchAdConfig(Object repo, Object config) {
        return ((AdConfigRepository) repo).fetchConfig((TapAdConfig) config);
    }

    public static Observable<List<String>> queryPackages(Object source, boolean enabled) {
        return ((com.tapsdk.tapad.d.PackageSource) source).queryInstalled(enabled);
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Returns the Disposable, which every caller in this class ignores.
     */
    public static Disposable subscribe(Object observable, Object nextConsumer, Object errorConsumer) {
        return ((Observable) observable).subscribe((Consumer) nextConsumer, (Consumer) errorConsumer);
    }

    public static Observable<UserActionResult> requestUpload(Object model, Object actions, Object config) {
        return ((UserActionModel) model).upload((UserAction[]) actions, (TapAdConfig) config);
    }

    public static UserActionModel getUserActionModel(Object manager) {
        return ((TapAdManager) manager).userActionModel;
    }

    public static Observable observeOn(Object observable, Object scheduler) {
        return ((Observable) observable).observeOn((Scheduler) scheduler);
    }

    public static Observable subscribeOn(Object observable, Object scheduler) {
        return ((Observable) observable).subscribeOn((Scheduler) scheduler);
    }

    /**
     * Lets other code register another receiver; it neither checks nor sets initialized.
     */
    public static void registerInstallReceiver(Object manager, Object context) {
        ((TapAdManager) manager).registerPackageInstallReceiver((Context)context);
    }

    public static Set getTapAdNativeSet(Object manager) {
        return ((TapAdManager) manager).tapAdNativeSet;
    }

}
