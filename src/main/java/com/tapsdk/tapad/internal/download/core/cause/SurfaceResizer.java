/*
 * Casts a view reference to VideoSurfaceView and passes it the video's width and height.
 */
package com.tapsdk.tapad.internal.download.core.cause;

import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

public final class SurfaceResizer {
    /**
     * A non-VideoSurfaceView argument throws ClassCastException.
     */
    public static void setVideoSize(Object view, int width, int height) {
        ((VideoSurfaceView) view).setVideoSize(width, height);
    }
}
