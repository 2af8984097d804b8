package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;

import com.tapsdk.tapad.internal.download.core.cause.SurfaceResizer;
import com.tapsdk.tapad.internal.sizing.ViewHeightReader;
import com.tapsdk.tapad.internal.tracker.experiment.entities.OutlineRounder;
import com.tapsdk.tapad.internal.ui.views.splash.WidthReader;
import com.tapsdk.tapad.internal.ui.views.VideoHeightReader;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final Stub_Standard_Portrait_Activity activity;

    VideoSizeListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the width and height arguments and reads the size from the player itself; a null
     * player does nothing.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (mediaPlayer != null) {
            int width1;
            width1 = WidthReader.getWidth(mediaPlayer);
            if (width1 > 0) {
                int height1;
                height1 = VideoHeightReader.getHeight(mediaPlayer);
                // Resizes only when both dimensions are positive, so a 0 or negative size is
                // dropped.
                if (height1 > 0) {
                    // The size is read again just before use, so the values passed are the ones
                    // the player reports at that moment.
                    width1 = WidthReader.getWidth(mediaPlayer);
                    height1 = VideoHeightReader.getHeight(mediaPlayer);
                    SurfaceResizer.setVideoSize(getVideoSurface(getActivity(this)), width1, height1);
                }
            }
        }
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object listener) {
        // Gives null when the guard value is negative
        if (OutlineRounder.guardValue() < 0) {
            return null;
        }
        return ((VideoSizeListener) listener).activity;
    }

    public static VideoSurfaceView getVideoSurface(Object activity) {
        // Gives null when the guard value is not positive
        if (ViewHeightReader.guardValue() <= 0) {
            return null;
        }
        return Stub_Standard_Portrait_Activity.getVideoView((Stub_Standard_Portrait_Activity) activity);
    }
}
