/*
 * Supplies a view's outline for the landscape stub activity: getOutline reads the view's width and
 * height and the stored corner radius, then hands them to a rounded-rectangle setter on the
 * Outline. The radius comes through getRadius, which depends on a guard value, so a non-positive
 * guard gives square corners.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import com.tapsdk.tapad.internal.items.StateKeys;
import com.tapsdk.tapad.internal.notify.NotifyGuard;
import com.tapsdk.tapad.internal.notify.ViewMetrics;
import com.tapsdk.tapad.internal.tracker.experiment.entities.OutlineShapes;
import com.tapsdk.tapad.internal.ui.views.splash.WidthReader;

class OutlineProvider extends ViewOutlineProvider {

    final Stub_Standard_Landscape_Activity activity;
    /**
     * Corner radius given at construction and read only through getRadius.
     */
    final int radius;

    OutlineProvider(Stub_Standard_Landscape_Activity activity, int radius) {
        this.activity = activity;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // All locals start at zero, so any value not yet set by a branch reaches the setter as 0.
        int h = 0;
        int w = 0;
        int rawRadius = 0;
        float r = 0f;
        // String-keyed state machine that ends up setting a rounded rectangle of the view's size.
        String state = "\u06e0\u06e8\u06df";
        do {
            // Every case except the returning one replaces the key, so the loop ends only when the
            // key for the return case comes up.
            switch (StateKeys.nextState(state)) {
                case 1749855:
                    rawRadius = getRadius(this);
                    state = "\u06e2\u06e1\u06e8";
                    break;
                case 1751651:
                    // The origin is the view's top-left corner, so the rectangle spans the full
                    // width and height.
                    OutlineShapes.setRoundRect(outline,0,0,w,h,r);
                    state = "\u06e3\u06e6\u06e4";
                    break;
                case 1750753:
                    return;
                case 1747927:
                    w = WidthReader.getWidth(view);
                    state = "\u06e8\u06e7\u06e2";
                    break;
                case 1755587:
                    h = ViewMetrics.getHeight(view);
                    state = "\u06e2\u06e8\u06e5";
                    break;
                default:
                    // Widens the int radius to a float for the rounded-rectangle call; a radius of
                    // 12 becomes 12.0f.
                    r = rawRadius;
                    state = "\u06e4\u06e4\u06e3";
                    break;
            }
        } while (true);
    }

    public static int getRadius(Object object) {
        // Yields 0 unless the guard value is positive.
        if (NotifyGuard.guardValue() > 0) {
            return ((OutlineProvider) object).radius;
        }
        return 0;
    }
}
