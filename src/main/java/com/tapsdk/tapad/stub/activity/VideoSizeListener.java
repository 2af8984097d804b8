/*
 * Reacts to video size changes by passing the new video dimensions to the activity's surface view,
 * so the view's size follows the video. The dimensions are read again from the player instead of
 * taken from the callback arguments. The view is reached through two guard-dependent static
 * accessors, either of which can yield null.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import com.tapsdk.tapad.internal.download.core.cause.VideoSizeUtil;
import com.tapsdk.tapad.internal.download.extra.flow.FlowValues;
import com.tapsdk.tapad.internal.notify.ViewMetrics;
import com.tapsdk.tapad.internal.ui.views.VideoHeightReader;
import com.tapsdk.tapad.internal.ui.views.splash.WidthReader;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    final Stub_Standard_Landscape_Activity activity;

    VideoSizeListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Skips a null player and any zero or negative dimension, such as 0 before the video size
        // is known, so the view is never given an empty size here.
        if (mp != null && WidthReader.getVideoWidth(mp) > 0 && VideoHeightReader.getVideoHeight(mp) > 0) {
            int videoWidth = WidthReader.getVideoWidth(mp);
            int videoHeight = VideoHeightReader.getVideoHeight(mp);
            VideoSizeUtil.setVideoSize(getVideoView(getActivity(this)), videoWidth, videoHeight);
        }
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object object) {
        // Yields null when the guard value is negative.
        if (FlowValues.guardValue() >= 0) {
            return ((VideoSizeListener) object).activity;
        }
        return null;
    }

    public static VideoSurfaceView getVideoView(Object object) {
        // Yields null when the guard value is negative.
        if (ViewMetrics.guardValue() >= 0) {
            return Stub_Standard_Landscape_Activity.getSurfaceView((Stub_Standard_Landscape_Activity) object);
        }
        return null;
    }
}
