package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.graphics.Outline;

public final class OutlineShapes {
    public static void setRoundRect(Object outline, int left, int top, int right, int bottom, float radius) {
        ((Outline) outline).setRoundRect(left, top, right, bottom, radius);
    }
}
