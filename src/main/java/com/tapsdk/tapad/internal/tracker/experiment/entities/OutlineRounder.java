package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.graphics.Outline;

public final class OutlineRounder {
    public static int guardValue() {
        return 1;
    }

    public static void setRoundRect(Outline outline, int left, int top, int right, int bottom, float radius) {
        outline.setRoundRect(left, top, right, bottom, radius);
    }
}
