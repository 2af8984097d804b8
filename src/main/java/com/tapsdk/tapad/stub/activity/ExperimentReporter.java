package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

/**
 * Builds an experiment payload from the activity and reports it when run.
 */
class ExperimentReporter implements Runnable {
        final Stub_Standard_Portrait_Activity activity;

        ExperimentReporter(Stub_Standard_Portrait_Activity activity) {
            this.activity = activity;
        }

        /**
         * Returns null unless readSize() is positive, so run() then builds the payload from null.
         */
        public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
            if (ConfigIntProvider.readSize() > 0) {
                return ((ExperimentReporter) obj).activity;
            }
            return null;
        }

        @Override
        public void run() {
            ParcelIntWriter.reportExperiment(BooleanJsonReader.buildPayload(getActivity(this)));
        }
}
