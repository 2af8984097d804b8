package com.tapsdk.tapad.internal.tracker.experiment.entities;

public final class OutlineShapes {
    public static void setRoundRect(Object outline, int left, int top, int right, int bottom, float radius) {
        ((android.graphics.Outline) outline).setRoundRect(left, top, right, bottom, radius);
    }
}
