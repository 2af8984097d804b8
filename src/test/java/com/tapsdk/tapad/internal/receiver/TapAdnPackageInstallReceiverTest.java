/*
 * Sends package added and removed broadcasts from a started activity and checks that the receiver
 * registered by SDK init updates PackageSource's installed list. The two actions and the URI
 * scheme are read at run time through decode helpers from encoded tables rather than written out.
 */
package com.tapsdk.tapad.internal.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tapsdk.tapad.SdkReset;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.d.PackageSource;
import com.tapsdk.tapad.internal.download.support.text.StringDecoder;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The package broadcasts reach the receiver that the SDK's init registers, and keep the installed list. */
@RunWith(RobolectricTestRunner.class)
public class TapAdnPackageInstallReceiverTest {

    @Test
    public void packageBroadcastsKeepTheInstalledList() throws Exception {
        // Resetting first means that starting MainActivity runs the init that registers the
        // receiver.
        SdkReset.reset();
        // try-with-resources closes the stub even when an assertion fails.
        try (AdServiceStub stub = AdServiceStub.start(AdServiceStub.sample())) {
            Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            short[] table = TapAdnPackageInstallReceiver.getEncodedStrings();
            String added = AdInfoHelper.decodeString(table, 14, 35, 3172);
            String removed = StringDecoder.decodeString(table, 49, 37, 998);
            // Package broadcasts carry the package name as the URI's scheme-specific part.
            Uri data = Uri.fromParts(ParcelWriter.decodeString(TapAdManager.getStringTable(), 72, 7, 1253),
                    "com.example.installed", null);

            host.sendBroadcast(new Intent(added, data));
            // Idling the main looper delivers the broadcast before the list is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(PackageSource.getInstance().getInstalled().contains("com.example.installed"));

            // The same URI under the removed action must take the name back out.
            host.sendBroadcast(new Intent(removed, data));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(PackageSource.getInstance().getInstalled().contains("com.example.installed"));
        }
    }
}
