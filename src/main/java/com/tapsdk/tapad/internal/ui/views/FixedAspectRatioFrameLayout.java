/*
 * Shrinks the measured size to the largest box that fits both incoming sizes, 9:16 in a taller
 * space and 16:9 otherwise. It then measures the FrameLayout and its children at that exact size.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps the 16:9 shape of the splash material inside the space it is given,
 * its long side along the longer side of that space (9:16 in portrait, 16:9 in landscape).
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

    private static final float RATIO = 16f / 9f;

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // A zero size on either axis skips the fitting and passes the original specs through.
        if (width > 0 && height > 0) {
            float ratio = height > width ? 1f / RATIO : RATIO;
            // Example: 2340 by 1080 gives a ratio of 1.78. Since 2340 / 1.78 = 1316 > 1080, the
            // width becomes 1920.
            if (width / ratio > height) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
