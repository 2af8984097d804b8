/*
 * Resizes the portrait activity's video surface view whenever the MediaPlayer reports a new video
 * size, using the dimensions read back from the player. The static getActivity and getVideoSurface
 * chain from this listener to the activity's VideoSurfaceView. Each returns null when its guard
 * value is out of range, and that result is passed to setVideoSize unchecked.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import com.tapsdk.tapad.internal.download.core.cause.SurfaceResizer;
import com.tapsdk.tapad.internal.sizing.ViewHeightReader;
import com.tapsdk.tapad.internal.tracker.experiment.entities.OutlineRounder;
import com.tapsdk.tapad.internal.ui.views.VideoHeightReader;
import com.tapsdk.tapad.internal.ui.views.splash.WidthReader;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

class PortraitVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final Stub_Standard_Portrait_Activity activity;

    PortraitVideoSizeListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the width and height arguments and reads the size from the player itself; a null
     * player does nothing.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (mediaPlayer != null) {
            int videoWidth = WidthReader.getVideoWidth(mediaPlayer);
            if (videoWidth > 0) {
                int videoHeight = VideoHeightReader.getVideoHeight(mediaPlayer);
                // Resizes only when both dimensions are positive, so a 0 or negative size is
                // dropped.
                if (videoHeight > 0) {
                    // The size is read again just before use, so the values passed are the ones
                    // the player reports at that moment.
                    videoWidth = WidthReader.getVideoWidth(mediaPlayer);
                    videoHeight = VideoHeightReader.getVideoHeight(mediaPlayer);
                    // For example, a player reporting 720 by 1280 resizes the surface to 720 by
                    // 1280, whatever width and height the callback itself received.
                    SurfaceResizer.setVideoSize(getVideoSurface(getActivity(this)), videoWidth, videoHeight);
                }
            }
        }
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object listener) {
        // Gives null when the guard value is negative
        if (OutlineRounder.guardValue() < 0) {
            return null;
        }
        // A guard value of zero or above forwards. An argument that is not a
        // PortraitVideoSizeListener throws ClassCastException.
        return ((PortraitVideoSizeListener) listener).activity;
    }

    public static VideoSurfaceView getVideoSurface(Object activity) {
        // Gives null when the guard value is not positive
        if (ViewHeightReader.guardValue() <= 0) {
            return null;
        }
        // Forwards only for a strictly positive guard, so zero yields null.
        return Stub_Standard_Portrait_Activity.getSurfaceView((Stub_Standard_Portrait_Activity) activity);
    }
}
