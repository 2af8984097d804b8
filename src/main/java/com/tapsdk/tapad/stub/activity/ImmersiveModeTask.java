/*
 * Runnable that, when run, takes the decor view of the activity it was built with and hands it to
 * ParcelIntWriter.apply. It holds no other state.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

/**
 * Hides the navigation bar of the held activity's window (immersive sticky mode) when run.
 */
class ImmersiveModeTask implements Runnable {
    final Stub_Standard_Landscape_Activity activity;

    ImmersiveModeTask(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    /**
     * Throws ClassCastException for any argument other than an ImmersiveModeTask.
     */
    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        return ((ImmersiveModeTask) o).activity;
    }

    @Override
    public void run() {
        ParcelIntWriter.apply(BooleanJsonReader.getDecorView(getActivity(this)));
    }
}
