/*
 * Drives DownloadPresenter through fetching apk_info, downloading the file, installing and tapping
 * the notification, all against AdServiceStub. A TaskInfo listener turns every callback into a
 * string in events, so order can be asserted as a list. Commands are executed on the presenter,
 * and results are awaited by idling the main looper, since the download finishes off the main
 * thread. The stub's sample answer is edited before it starts so every install_type of 1 reads 3,
 * and each test begins from a reset SDK and no saved uninstalled ad.
 */
package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.SdkReset;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.internal.permission.PermissionRequest;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The APK download and install flow through DownloadPresenter, against the ad service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPresenterTest {

    /**
     * Read relative to the working directory; a missing file throws from the class initializer and
     * fails every test in the class.
     */
    static final byte[] APK = read("stubs/files/app.apk");

    AdServiceStub stub;
    Activity host;
    AdInfo ad;
    /**
     * Every TaskInfo callback appends here; tests check the first entry, the last one via last(),
     * or the size.
     */
    final List<String> events = new ArrayList<>();
    DownloadPresenter presenter;

    @Before
    public void setUp() throws Exception {
        SdkReset.reset();
        // Clears any ad saved earlier, since the notification test waits for one to appear.
        UninstalledAdStore.save(null);
        // String.replace changes every exact match, spacing included; if the sample text differs,
        // nothing is replaced.
        stub = AdServiceStub.start(AdServiceStub.sample().replace("\"install_type\": 1", "\"install_type\": 3"));
        // MainActivity serves as host; with no ad extra its onCreate only prints and shows
        // nothing.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ad = stub.adInfos().get(0);
        presenter = new DownloadPresenter(host, new DownloadPresenter.TaskInfo() {
            public void onDownloadStart() {
                events.add("start");
            }

            public void onDownloadProgress(int progress) {
                events.add("progress " + progress);
            }

            public void onDownloadComplete() {
                events.add("complete");
            }

            public void onDownloadPause() {
                events.add("pause");
            }

            public void onDownloadCancel() {
                events.add("cancel");
            }

            public void onDownloadError() {
                events.add("error");
            }
        });
        // Installs are allowed by default; eachCommandActsOnTheState turns this off to reach the
        // settings screen.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void tearDown() {
        stub.close();
    }

    @Test
    public void downloadsThroughTheStandInThenOffersTheInstall() {
        // On an idle presenter CancelCommand starts the whole apk_info fetch and download, as the
        // awaited COMPLETE shows.
        presenter.execute(new DownloadPresenter.CancelCommand(ad));
        await(() -> presenter.getState() == DownloadState.COMPLETE);

        // Exactly one apk_info request, carrying the ad's trackId, comes before the download.
        assertEquals(1, stub.hits("/apk_info").size());
        assertTrue(stub.hits("/apk_info").get(0).body.contains(ad.trackId));
        assertEquals("start", events.get(0));
        // Intermediate progress values vary, so only the first event and the last two are fixed.
        assertEquals(Arrays.asList("progress 100", "complete"), events.subList(events.size() - 2, events.size()));
        assertEquals(100, presenter.getProgress());
        File apk = DownloadRequest.apkFile(host, ad);
        // The saved file must equal the stub's APK byte for byte.
        assertTrue(Arrays.equals(APK, read(apk.getPath())));

        // Once complete, StartCommand starts an install and the listener hears cancel, while the
        // state stays COMPLETE.
        presenter.execute(new DownloadPresenter.StartCommand(ad));
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(DownloadRequest.APK_TYPE, install.getType());
        // A content URI means the APK is handed to the installer through a provider rather than as
        // a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("cancel", last());
        assertEquals(DownloadState.COMPLETE, presenter.getState());
    }

    @Test
    public void eachCommandActsOnTheState() {
        // With no download yet, InstallCommand starts nothing and the state stays IDLE.
        presenter.execute(new DownloadPresenter.InstallCommand(ad));
        assertNull("no APK yet: nothing to install", shadowOf(host).getNextStartedActivity());
        assertEquals(DownloadState.IDLE, presenter.getState());

        presenter.execute(new DownloadPresenter.CancelCommand(ad));
        await(() -> presenter.getState() == DownloadState.COMPLETE);
        File apk = DownloadRequest.apkFile(host, ad);
        // Deleting the APK forces the resume to download it again, giving the second hit on
        // /files/app.apk.
        assertTrue(apk.delete());
        events.clear();

        presenter.execute(new DownloadPresenter.ResumeCommand(ad));
        // "start" is heard only on the change to DOWNLOADING (the download itself may end within one idle).
        await(() -> events.contains("start") && presenter.getState() == DownloadState.COMPLETE);
        assertTrue(apk.exists());
        assertEquals(2, stub.hits("/files/app.apk").size());

        // With installs refused, InstallCommand opens the unknown-sources settings screen through
        // the PermissionRequest fragment.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(false);
        presenter.execute(new DownloadPresenter.InstallCommand(ad));
        // Idling lets the posted request run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Delivering RESULT_CANCELED with request code 1 to that fragment makes the listener hear
        // pause.
        host.getFragmentManager().findFragmentByTag(PermissionRequest.TAG).onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("refused: no installer", "pause", last());

        // A second detach must not throw; after it the download still runs but the listener hears
        // nothing.
        presenter.execute(new DetachCallback());
        presenter.execute(new DetachCallback());
        events.clear();
        presenter.execute(new DownloadPresenter.CancelCommand(ad));
        // The third file hit and COMPLETE are awaited together, so the empty events list is
        // checked only after the download has finished.
        await(() -> stub.hits("/files/app.apk").size() == 3 && presenter.getState() == DownloadState.COMPLETE);
        assertEquals("detached: the listener hears nothing", 0, events.size());
    }

    @Test
    public void aFailedDownloadEndsInFailed() throws Exception {
        // Only the next /files/ request fails, so the download ends FAILED, the last event is
        // error and no APK is left.
        stub.failNext("/files/", 500);
        presenter.execute(new DownloadPresenter.CancelCommand(ad));
        await(() -> presenter.getState() == DownloadState.FAILED);
        assertEquals("error", last());
        assertFalse(DownloadRequest.apkFile(host, ad).exists());

        // Takes the service's real apk_info answer and overwrites every value equal to its md5
        // with a different hex string, so the checksum the callback gets differs from the
        // downloaded file's.
        JSONObject answer = new JSONObject(NetClientRegistry.adNet().post("apk_info", "{}"));
        ApkInfoDetails good = new ApkInfoDetails(answer);
        // The md5 entry is matched by value, so this works whatever the JSON key is named.
        for (java.util.Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (good.md5.equals(answer.get(key))) {
                answer.put(key, "0123456789abcdef0123456789abcdef");
            }
        }
        events.clear();
        // ApkInfoCallback is driven directly with the altered details and moves the presenter to
        // DOWNLOADING at once, before any looper idle.
        new ApkInfoCallback(presenter, new DownloadPresenter.CancelCommand(ad)).accept(new ApkInfoDetails(answer));
        assertEquals(DownloadState.DOWNLOADING, presenter.getState());
        await(() -> presenter.getState() == DownloadState.FAILED);
        // The download starts, then ends in error, and the mismatched file is removed.
        assertEquals(Arrays.asList("start", "error"), Arrays.asList(events.get(0), last()));
        assertFalse(DownloadRequest.apkFile(host, ad).exists());

        // A failed apk_info call, the third overall, also ends in FAILED.
        stub.failNext("/apk_info", 500);
        presenter.execute(new DownloadPresenter.CancelCommand(ad));
        // The hit count is awaited first because FAILED already holds from the step before.
        await(() -> stub.hits("/apk_info").size() == 3);
        await(() -> presenter.getState() == DownloadState.FAILED);
    }

    @Test
    public void theNotificationInstallsOrDownloadsAgain() {
        // Tapping the notification of a failed download downloads again, then saves the ad and
        // file path in UninstalledAdStore and reports to /monitor/install.
        stub.failNext("/files/", 500);
        presenter.execute(new DownloadPresenter.CancelCommand(ad));
        await(() -> presenter.getState() == DownloadState.FAILED);
        tap();
        await(() -> UninstalledAdStore.get() != null);
        assertEquals(2, stub.hits("/files/app.apk").size());
        assertEquals(ad.trackId, UninstalledAdStore.get().adInfo.trackId);
        assertEquals(DownloadRequest.apkFile(host, ad).getPath(), UninstalledAdStore.get().downloadFilePath);
        await(() -> stub.hits("/monitor/install").size() == 1);

        // A second tap, with the APK present, starts an install and reports to /monitor/download
        // and to /track with the ad's trackId.
        tap();
        // The install intent is read from the application's shadow rather than the host
        // activity's.
        Intent install = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(DownloadRequest.APK_TYPE, install.getType());
        await(() -> stub.hits("/monitor/download").size() == 1 && stub.hits("/track?track_id=" + ad.trackId).size() == 1);
    }

    /** Taps the download's notification. */
    void tap() {
        // Expects exactly one notification and passes the intent saved in its content
        // PendingIntent straight to ApkNotificationReceiver, without a broadcast.
        NotificationManager manager = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        new ApkNotificationReceiver().onReceive(host, tapped);
    }

    String last() {
        return events.get(events.size() - 1);
    }

    /**
     * Idles before and after each 10 ms sleep so work posted during the sleep runs before the next
     * check; 500 rounds give about five seconds, and an interrupt fails the test.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * IOException becomes AssertionError, so callers, including the static field initializer, need
     * no throws clause.
     */
    static byte[] read(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
