/*
 * Reacts to the landscape ad activity's MediaPlayer becoming prepared. It logs a message, sets the
 * activity's media-ready flag, calls its close-volume and resume steps, shows the video surface
 * and reports the ad's track id to a tracker. It then fades the cover image out over 500 ms and
 * registers a completion listener. The static helpers cast an Object to the activity or listener
 * and forward to the activity's static accessors, so a wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.support.helper.StringDecoder;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.internal.core.config.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.tools.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Thirty entries, decoded in onPrepared by StringAppender.decode with offset 0, length 30 and
     * key 399; the result is only passed to DebugLogger.log.
     */
    private static final short[] encodedData = {482, 490, 491, 486, 494, 479, 483, 494, 502, 490, 509, 431, 448, 481, 479,
            509, 490, 511, 494, 509, 490, 491, 451, 486, 508, 507, 490, 481, 490, 509};

    /**
     * Final and set once in the constructor, so every getActivity call in onPrepared returns this
     * same activity.
     */
    final Stub_Standard_Landscape_Activity activity;
    final AdInfo info;

    PreparedListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static MediaPlayer mediaPlayerOf(Object object) {
        return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) object);
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    public static void startPlaybackOf(Object object) {
        Stub_Standard_Landscape_Activity.callResumeMedia((Stub_Standard_Landscape_Activity) object);
    }

    public static AdInfo getInfo(Object object) {
        return ((PreparedListener) object).info;
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object object) {
        return ((PreparedListener) object).activity;
    }

    public static void closeVolumeOf(Object object) {
        Stub_Standard_Landscape_Activity.callCloseVolume((Stub_Standard_Landscape_Activity) object);
    }

    public static ImageView coverViewOf(Object object) {
        return Stub_Standard_Landscape_Activity.getCoverImageView((Stub_Standard_Landscape_Activity) object);
    }

    /**
     * Writes the activity's isMediaReady field and returns the value just assigned, which is
     * always the ready argument.
     */
    public static boolean setMediaReady(Object object, boolean ready) {
        return ((Stub_Standard_Landscape_Activity) object).isMediaReady = ready;
    }

    public static VideoSurfaceView videoViewOf(Object object) {
        return Stub_Standard_Landscape_Activity.getSurfaceView((Stub_Standard_Landscape_Activity) object);
    }

    /**
     * Non-static, so it reads the enclosing listener's activity field when playback finishes.
     */
    private class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            RewardBridgeHolder.RewardBridge rewardBridge = Stub_Standard_Landscape_Activity.getRewardBridge(activity);
            // With no reward bridge, completion goes unreported; the bridge is fetched again for
            // the call below.
            if (rewardBridge != null) {
                com.tapsdk.tapad.internal.track.ClickTracker.onVideoComplete(Stub_Standard_Landscape_Activity.getRewardBridge(activity));
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        short[] data = getEncodedData();
        String text = StringAppender.decode(data, 0, 30, 399);
        DebugLogger.log(text);

        // The ready flag is set first, then the close-volume step runs before playback resumes.
        Stub_Standard_Landscape_Activity activity = getActivity(this);
        setMediaReady(activity, true);
        activity = getActivity(this);
        closeVolumeOf(activity);
        activity = getActivity(this);
        startPlaybackOf(activity);

        activity = getActivity(this);
        // The surface is made visible only after the resume call has been issued.
        VideoSurfaceView videoView = videoViewOf(activity);
        NameProvider.setVisibility(videoView, View.VISIBLE);

        Tracker clickInfo = com.tapsdk.tapad.internal.notice.ParcelIntWriter.getTracker();
        AdInfo adInfo = getInfo(this);
        // The track id comes from this listener's AdInfo and is sent with the tracker obtained
        // from ParcelIntWriter.
        text = com.tapsdk.tapad.internal.download.lib.impl.CallbackRegistry.getTrackId(adInfo);
        com.tapsdk.tapad.internal.track.ClickTracker.track(clickInfo, text);

        // fade the cover image out now that the video surface is visible
        activity = getActivity(this);
        ImageView coverView = coverViewOf(activity);
        // Alpha goes to 0 over 500 ms, and CoverFadeListener, built with this listener, is
        // attached to the same animator.
        ViewPropertyAnimator animator = PermissionDialogs.animate(coverView);
        ViewPropertyAnimator nextAnimator = DebugLogger.alpha(animator, 0.0F);
        animator = AdInfoHelper.setDuration(nextAnimator, 500L);
        CoverFadeListener endListener = new CoverFadeListener(this);
        nextAnimator = com.tapsdk.tapad.internal.download.lib.helper.StringDecoder.setListener(animator, endListener);

        activity = getActivity(this);
        MediaPlayer activityPlayer = mediaPlayerOf(activity);
        CompletionListener completionListener = new CompletionListener();
        // The completion listener is attached only here, once the player has been prepared.
        com.tapsdk.tapad.internal.kit.core.ImageInfoFormatter.setOnCompletionListener(activityPlayer, completionListener);
    }
}
