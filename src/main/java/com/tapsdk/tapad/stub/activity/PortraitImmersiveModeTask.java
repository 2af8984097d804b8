/*
 * Runnable that, when run, takes the decor view of the held portrait activity and passes it to
 * ParcelIntWriter.enterImmersiveMode.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

/**
 * Hides the navigation bar of the activity's window (immersive sticky mode) when run.
 */
class PortraitImmersiveModeTask implements Runnable {
        final Stub_Standard_Portrait_Activity activity;

        PortraitImmersiveModeTask(Stub_Standard_Portrait_Activity activity) {
            this.activity = activity;
        }

        /**
         * Returns null unless readSize() is positive, so run() then passes null on.
         */
        public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
            // readSize() is read on every call, so the same task can yield the activity on one run
            // and null on another.
            if (ConfigIntProvider.readSize() > 0) {
                return ((PortraitImmersiveModeTask) obj).activity;
            }
            return null;
        }

        @Override
        public void run() {
            // getActivity's result goes straight to getDecorView without a null check.
            ParcelIntWriter.enterImmersiveMode(BooleanJsonReader.getDecorView(getActivity(this)));
        }
}
