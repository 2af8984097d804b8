package com.tapsdk.tapad.internal.download.core.cause;

public final class SurfaceResizer {
    public static void setVideoSize(Object view, int width, int height) {
        ((com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView) view).setVideoSize(width, height);
    }
}
