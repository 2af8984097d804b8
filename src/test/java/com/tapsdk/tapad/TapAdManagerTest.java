/*
 * Initialises TapAdManager against the AdServiceStub service and checks its effects through the
 * stub's recorded hits and the SDK's static state. Each test starts a new stub and calls SdkReset,
 * because the manager is a singleton whose init flag, fetched config and settings otherwise carry
 * over between tests. Answers arrive on other threads, so assertions that depend on them go
 * through await, which idles the main looper until a condition holds.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.stubs.AdServiceStub;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's set-up and calls against the ad service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TapAdManagerTest {

    private AdServiceStub stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Starts with the sample answers; tearDown closes it, so hit counts belong to one test
        // only.
        stub = AdServiceStub.start(AdServiceStub.sample());
        app = RuntimeEnvironment.getApplication();
        // Without this, a manager left initialised by an earlier test would ignore init here, as
        // the second-init check below shows.
        SdkReset.reset();
    }

    @After
    public void tearDown() {
        stub.close();
    }

    /** Runs the main looper until the condition holds (the SDK's answers arrive from other threads). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds of idle plus a 10 ms sleep, about five seconds, then a final assert so
        // a timeout fails with the condition still false.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    @Test
    public void initFetchesConfigRegistersReceiverAndReportsRequests() throws Exception {
        TapAdConfig config = SdkReset.config(null);
        new TapAdImpl().init(app, config);

        assertTrue(TapAdManager.isInitialized());
        assertSame(config, TapAdManager.get().tapAdConfig);
        // The config arrives asynchronously, so it is awaited before defaultImages is read.
        await(() -> PermissionDialogs.getGlobalConfig() != null);
        assertNotNull(PermissionDialogs.getGlobalConfig().defaultImages);
        assertEquals(1, stub.hits("/config").size());
        // The config request's outcome reaches the tracker as an event naming its URL.
        await(() -> !stub.hits("/track").isEmpty());
        assertTrue(stub.hits("/track").get(0).body.contains("config"));

        // A second init changes nothing.
        TapAdManager.get().init(app, SdkReset.config(null));
        assertSame(config, TapAdManager.get().tapAdConfig);
        // A fixed wait stands in for await here, since the expected result is that nothing new
        // arrives; it gives a second fetch time to show up in the count.
        Thread.sleep(200);
        assertEquals(1, stub.hits("/config").size());
    }

    @Test
    public void nullConfigLeavesTheManagerUninitialised() {
        // With a null config, init leaves both the flag and tapAdConfig unset.
        TapAdManager.get().init(app, null);
        assertFalse(TapAdManager.isInitialized());
        assertNull(TapAdManager.get().tapAdConfig);
    }

    @Test
    public void releaseAdNativeDropsWhatCreateAdNativeRegistered() {
        TapAdManager manager = TapAdManager.get();
        TapAdNative tapAdNative = manager.createAdNative(app);
        // The same instance that createAdNative added must be the one releaseAdNative removes,
        // leaving the set empty.
        assertTrue(TapAdManager.getTapAdNativeSet(manager).contains(tapAdNative));
        manager.releaseAdNative(tapAdNative);
        assertTrue(TapAdManager.getTapAdNativeSet(manager).isEmpty());
    }

    /**
     * Fields are volatile because the SDK may call back on another thread while await reads them
     * on the test thread.
     */
    static class Result implements Callback {
        volatile boolean success;
        volatile AdException error;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onError(AdException e) {
            error = e;
        }
    }

    @Test
    public void uploadReportsSuccessAndEachKindOfFailure() throws Exception {
        new TapAdImpl().init(app, SdkReset.config(null));
        UserAction[] actions = {new UserAction.Builder().withActionType(1).withAmount(5).withWinStatus(1)
                .withActionTime(1700000000L).build()};

        Result good = new Result();
        TapAdManager.get().uploadUserAction(actions, good);
        // Waits for either outcome, so a failure shows up as a false success rather than as a
        // timeout.
        await(() -> good.success || good.error != null);
        assertTrue(good.success);
        // The posted body is JSON carrying the amount 5 set above.
        assertTrue(stub.hits("/user_action").get(0).body.contains("\"amount\":5"));

        // Only the next /user_action call fails, and its HTTP status 503 becomes the error code.
        stub.failNext("/user_action", 503);
        Result httpFailure = new Result();
        TapAdManager.get().uploadUserAction(actions, httpFailure);
        await(() -> httpFailure.error != null);
        assertEquals(503, httpFailure.error.code);

        // An answer with an error code (here: no actions sent) fails with that code and message.
        Result codeFailure = new Result();
        TapAdManager.get().uploadUserAction(new UserAction[0], codeFailure);
        await(() -> codeFailure.error != null);
        assertEquals(1, codeFailure.error.code);
        assertFalse(codeFailure.success);
    }

    @Test
    public void permissionsRequestedOnlyWhenMissing() {
        // Two permission names are read from the manager's string table; the first is granted up
        // front, so only the second is missing.
        String first = BuilderToString.decodeString(TapAdManager.getStringTable(), 79, 35, 2572);
        String second = AdViewUtils.decodeString(TapAdManager.getStringTable(), 114, 39, 2167);
        shadowOf(app).grantPermissions(first);
        // A fresh activity per check means the last requested permission belongs to that one call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TapAdManager.get().requestPermissionIfNecessary(activity);
        // Exactly one permission, the missing one, is requested.
        assertEquals(Arrays.asList(second),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(second);
        Activity granted = Robolectric.buildActivity(Activity.class).setup().get();
        TapAdManager.get().requestPermissionIfNecessary(granted);
        // With both granted, no request is made at all.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void customControllerDecidesWhatIsRecorded() throws Exception {
        // A package is recorded as installed before init, so the awaited empty list below shows
        // that init cleared it.
        PackageSource.getInstance().onInstalled("com.example.earlier");
        final TapAdLocation location = new TapAdLocation(30.0, 120.0, 5.0);
        TapAdManager.get().init(app, SdkReset.config(new TapAdCustomController() {
            @Override
            public boolean isLimitAppList() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public TapAdLocation getLocation() {
                return location;
            }

            @Override
            public String getDeviceId() {
                return "host-device";
            }
        }));
        // The controller's values land in SETTINGS under location and device_id, and the location
        // is the very object returned.
        assertSame(location, ApkInfoSerializer.SETTINGS.get("location"));
        assertEquals("host-device", ApkInfoSerializer.SETTINGS.get("device_id"));
        // Clearing the installed list happens later, so it is awaited.
        await(() -> PackageSource.getInstance().getInstalled().isEmpty());

        // Reset between the two inits, or the second would be ignored.
        SdkReset.reset();
        // Stale entries are planted so the second init can be seen removing them.
        ApkInfoSerializer.SETTINGS.put("location", location);
        ApkInfoSerializer.SETTINGS.put("device_id", "old");
        // With no overrides, init removes both keys and records the app's own package as
        // installed.
        TapAdManager.get().init(app, SdkReset.config(new TapAdCustomController() {
        }));
        assertFalse(ApkInfoSerializer.SETTINGS.containsKey("location"));
        assertFalse(ApkInfoSerializer.SETTINGS.containsKey("device_id"));
        await(() -> PackageSource.getInstance().getInstalled().contains(app.getPackageName()));
    }
}
