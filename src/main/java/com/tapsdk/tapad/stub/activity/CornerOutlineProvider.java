/*
 * Shapes a view's outline as a rounded rectangle covering the whole view, using a corner radius
 * fixed at construction. getOutline loops over keyed steps: reading the view's width and height,
 * fetching the radius through getRadius, turning it into a float, and setting the rounded
 * rectangle. Each step then sets the key for the next step.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.state.PresenterStates;
import com.tapsdk.tapad.internal.checks.radius.RadiusCheck;
import com.tapsdk.tapad.internal.sizing.ViewHeightReader;
import com.tapsdk.tapad.internal.tracker.experiment.entities.OutlineRounder;
import com.tapsdk.tapad.internal.ui.views.splash.WidthReader;

class CornerOutlineProvider extends ViewOutlineProvider {

    final Stub_Standard_Portrait_Activity activity;
    /**
     * Corner radius handed out only through getRadius.
     */
    final int radius;

    CornerOutlineProvider(Stub_Standard_Portrait_Activity activity, int radius) {
        this.activity = activity;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // These locals stay zero until the step that fills them has run.
        float cornerRadius = 0.0F;
        String state = "\u06e5\u06e0\u06e5";
        int radiusValue = 0;
        int height = 0;
        int width = 0;
        // Each step picks the next one through the state key
        while (true) {
            // Keys that select maps to none of the listed numbers fall to default, which reads the
            // width.
            switch (PresenterStates.select(state)) {
                case 1748709:
                    // Spans from the view's top-left corner to width by height.
                    OutlineRounder.setRoundRect(outline, 0, 0, width, height, cornerRadius);
                    state = "\u06e3\u06e0\u06e8";
                    continue;
                case 1748863:
                    // Widens the int, so a radius of 12 becomes 12.0F.
                    cornerRadius = radiusValue;
                    state = "\u06e1\u06e2\u06e6";
                    continue;
                case 1750571:
                    // The only exit from the loop.
                    return;
                case 1751779:
                    radiusValue = getRadius(this);
                    state = "\u06e1\u06e7\u06e5";
                    continue;
                case 1753447:
                    height = ViewHeightReader.getHeight(view);
                    state = "\u06e4\u06e8\u06e7";
                    continue;
                default:
                    width = WidthReader.getWidth(view);
                    state = "\u06e6\u06e0\u06e1";
                    continue;
            }
        }
    }

    /**
     * Takes Object but casts it to CornerOutlineProvider, so any other type throws
     * ClassCastException.
     */
    public static int getRadius(Object provider) {
        // Gives 0 when the guard value is negative
        if (RadiusCheck.guardValue() < 0) {
            // A radius of 0 gives the view square corners.
            return 0;
        }
        return ((CornerOutlineProvider) provider).radius;
    }
}
