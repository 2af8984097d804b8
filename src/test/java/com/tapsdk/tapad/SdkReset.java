/*
 * Returns the SDK to a fresh state before each test and builds the small config those tests use.
 * reset reaches private static fields by reflection, so a renamed initialized, configuration or
 * sCache field makes it throw NoSuchFieldException. init combines reset with a real TapAdImpl init
 * for tests that need a started SDK.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.d.AdConfigRepository;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;

import java.lang.reflect.Field;
import java.util.Map;

/** Test helper: the SDK keeps process-wide state while each test has its own Application; each test starts anew. */
public final class SdkReset {

    private SdkReset() {
    }

    /** Clears TapAdManager's singleton and flag, the fetched configuration, the settings and FileProvider's cache. */
    public static void reset() throws Exception {
        Field initialized = TapAdManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // A null target is accepted only because the field is static.
        initialized.setBoolean(null, false);
        // The holder's singleton is replaced, so TapAdManager.get() returns a manager with no
        // state from earlier tests.
        TapAdManager.SingletonHolder.instance = new TapAdManager();
        Field configuration = AdConfigRepository.class.getDeclaredField("configuration");
        configuration.setAccessible(true);
        configuration.set(AdConfigRepository.getInstance(), null);
        ApkInfoSerializer.SETTINGS.clear();
        // FileProvider keeps its path strategies per authority in this static map; clearing it
        // means the next lookup is built from the current test's Application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Only media id, name, key and controller are set; version, channel, client id and debug keep
     * the builder's defaults.
     */
    public static TapAdConfig config(TapAdCustomController controller) {
        return new TapAdConfig.Builder().withMediaId(1001).withMediaName("hcx")
                .withMediaKey("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef")
                .withCustomController(controller).build();
    }

    /** Resets, then inits the SDK as the app does. */
    public static void init(Context context) throws Exception {
        // Reset must come first, or an earlier test's initialised manager turns this init into a
        // no-op.
        reset();
        new TapAdImpl().init(context, config(null));
    }
}
