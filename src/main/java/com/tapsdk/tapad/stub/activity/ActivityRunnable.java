package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

/**
 * Runs ParcelIntWriter.apply on the target that BooleanJsonReader.getTarget gives for the held
 * activity.
 */
class ActivityRunnable implements Runnable {
    final Stub_Standard_Landscape_Activity activity;

    ActivityRunnable(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object o) {
        return ((ActivityRunnable) o).activity;
    }

    @Override
    public void run() {
        ParcelIntWriter.apply(BooleanJsonReader.getTarget(getActivity(this)));
    }
}
