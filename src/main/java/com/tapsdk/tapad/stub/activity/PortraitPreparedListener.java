/*
 * Handles MediaPlayer's prepared event for the portrait stub activity it was built with.
 * onPrepared walks a loop of string-keyed steps resolved by StateDispatcher.dispatch. Those steps
 * look up the activity, ad, player, surface view and cover image, mark media ready, close the
 * volume, start playback and show the video view. They also log a decoded message, report a track
 * id through a tracker, and fade the cover image with an animator carrying an
 * AnimationEndListener. Finally they attach a completion listener that reports video completion
 * through the activity's reward bridge. Every static accessor checks its own external counter
 * first, and when that check fails it returns null or false or skips its work.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.library.factory.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.library.handler.ActivityRunner;
import com.tapsdk.tapad.internal.download.library.handler.StringDecoder;
import com.tapsdk.tapad.internal.download.library.impl.CallbackRegistry;
import com.tapsdk.tapad.internal.kit.AdInfoParser;
import com.tapsdk.tapad.internal.kit.core.ImageInfoFormatter;
import com.tapsdk.tapad.internal.kit.data.ConfigIntProvider;
import com.tapsdk.tapad.internal.misc.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.Tracker;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.support.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Prepared-callback for the portrait stub activity. It keeps the activity and ad it was built
 * with, and onPrepared drives that activity's views and player through the steps below.
 */
class PortraitPreparedListener implements MediaPlayer.OnPreparedListener {
    // Encoded text, decoded through ImageInfoFormatter.decode
    private static final short[] encryptedData = {847, 839, 838, 843, 835, 882, 846, 835, 859, 839, 848, 770, 877, 844, 882,
            848, 839, 850, 835, 848, 839, 838, 878, 843, 849, 854, 839, 844, 839, 848};
    /**
     * Fixed at construction. onPrepared reads it through getActivity, while the completion
     * listener's getOuterActivity reads it directly.
     */
    final Stub_Standard_Portrait_Activity activity;
    /**
     * The ad whose track id is reported, read only through getAdInfo.
     */
    final AdInfo info;

    PortraitPreparedListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Each state key is resolved by StateDispatcher to the next step
        String str = "\u06e1\u06e6\u06e3";
        short[] encoded = null;
        AdInfo adInfo = null;
        ImageView imageView = null;
        VideoSurfaceView videoSurfaceView = null;
        // Several steps (1748640, 1751653, 1751654, 1752454, 1752679, 1754598) reassign this
        // through getActivity. Each use therefore sees the current result of the canHandle check,
        // not a value cached once.
        Stub_Standard_Portrait_Activity stubActivity = null;
        ViewPropertyAnimator viewPropertyAnimator = null;
        Tracker tracker = null;
        MediaPlayer.OnCompletionListener onCompletionListener = null;
        String str2 = null;
        ViewPropertyAnimator viewPropertyAnimator2 = null;
        AnimationEndListener animationEndListener = null;
        MediaPlayer mediaPlayer2 = null;
        // Runs until the key resolves to 1750658, the only exit. Every other case stores a value
        // and names the next key. All locals start null, so a step reached before the one that
        // fills its input works on null.
        while (true) {
            switch (com.tapsdk.tapad.internal.i.StateDispatcher.dispatch(str)) {
                case 56511:
                    // getVideoView casts stubActivity, so a null from an earlier getActivity is
                    // cast without error and handed on to getSurfaceView.
                    videoSurfaceView = getVideoView(stubActivity);
                    str = "\u06e3\u06e3\u06df";
                    continue;
                case 56545:
                    // The returned value is ignored, so a write that setMediaReady skips goes
                    // unnoticed here.
                    setMediaReady(stubActivity, true);
                    str = "\u06e4\u06e4\u06e6";
                    continue;
                case 1746724:
                    // This animator starts the chain that the steps 1755367, 1755531 and 1755562
                    // configure.
                    viewPropertyAnimator = PermissionDialogs.animate(imageView);
                    str = "\u06e8\u06e0\u06df";
                    continue;
                case 1747808:
                    // The volume is closed only when ApkInfoSerializer.decrement() is positive;
                    // otherwise the step is a no-op.
                    closeVolumeOf(stubActivity);
                    str = "\u06e6\u06df\u06e6";
                    continue;
                // This overwrites str2, which may already hold the decoded text logged at 1755433.
                // Both the log step and the track step use whatever was written to str2 last.
                case 1747837:
                    str2 = com.tapsdk.tapad.internal.download.l.i.CallbackRegistry.getTrackId(adInfo);
                    str = "\u06e4\u06e7\u06e7";
                    continue;
                case 1748640:
                    stubActivity = getActivity(this);
                    str = "\u06e5\u06e0\u06e4";
                    continue;
                case 1750536:
                    adInfo = getAdInfo(this);
                    str = "\u06e0\u06e5\u06e2";
                    continue;
                // 0 is the value of View.VISIBLE.
                case 1750655:
                    NameProvider.setVisibility(videoSurfaceView, 0);
                    str = "\u06e1\u06e0\u06df";
                    continue;
                case 1750658:
                    return;
                case 1751623:
                    // Attaches the listener built at 1752457 to the player fetched at 1754439.
                    // Either local is still null if its step has not run yet.
                    com.tapsdk.tapad.internal.k.c.ImageInfoFormatter.setOnCompletionListener(mediaPlayer2, onCompletionListener);
                    str = "\u06e3\u06e3\u06e2";
                    continue;
                case 1751653:
                    stubActivity = getActivity(this);
                    str = "\u06e6\u06e5";
                    continue;
                case 1751654:
                    stubActivity = getActivity(this);
                    str = "\u06e7\u06e2\u06e7";
                    continue;
                case 1751748:
                    // Sends str2 through the tracker that ParcelIntWriter.getTracker returned at
                    // 1753421.
                    com.tapsdk.tapad.internal.p.ClickTracker.trackEvent(tracker, str2);
                    str = "\u06e4\u06e4\u06e5";
                    continue;
                case 1752454:
                    stubActivity = getActivity(this);
                    str = "\u06e7\u06e8";
                    continue;
                // Built here but attached only at 1751623, which reads onCompletionListener and
                // mediaPlayer2.
                case 1752457:
                    onCompletionListener = new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // The bridge is looked up once for the null check and again for the
                            // onVideoComplete call. Each lookup passes through its own counter checks, and a
                            // failed check anywhere makes that lookup null.
                            RewardBridgeHolder.RewardBridge rewardBridge = getBridge(getOuterActivity(getOuter()));
                            if (rewardBridge != null) {
                                com.tapsdk.tapad.internal.p.ClickTracker.onVideoComplete(getBridge(getOuterActivity(getOuter())));
                            }
                        }

                        private PortraitPreparedListener getOuter() {
                            // Each of the three lookups checks a different counter, and all of
                            // them must pass, twice over, for onVideoComplete to be reached.
                            if (BooleanJsonReader.decrement() >= 0) {
                                return PortraitPreparedListener.this;
                            }
                            return null;
                        }

                        private Stub_Standard_Portrait_Activity getOuterActivity(PortraitPreparedListener outer) {
                            if (com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory.decrement() >= 0) {
                                // When getOuter failed, outer is null, and reading outer.activity
                                // then throws NullPointerException.
                                return outer.activity;
                            }
                            return null;
                        }

                        private RewardBridgeHolder.RewardBridge getBridge(Stub_Standard_Portrait_Activity outerActivity) {
                            if (com.tapsdk.tapad.internal.download.l.h.ActivityRunner.decrement() >= 0) {
                                // A null outerActivity is passed to getRewardBridge as is.
                                return Stub_Standard_Portrait_Activity.getRewardBridge(outerActivity);
                            }
                            return null;
                        }
                    };
                    str = "\u06e4\u06e3\u06e6";
                    continue;
                case 1752489:
                    imageView = getImageView(stubActivity);
                    str = "\u06df\u06e0\u06e5";
                    continue;
                case 1752679:
                    stubActivity = getActivity(this);
                    str = "\u06e0\u06e4\u06e4";
                    continue;
                case 1753421:
                    // The tracker is fetched once per prepared event, not stored on the listener.
                    tracker = com.tapsdk.tapad.internal.n.ParcelIntWriter.getTracker();
                    str = "\u06e3\u06df\u06e4";
                    continue;
                case 1754439:
                    // The player given to the completion listener is the one getPlayer returns
                    // from the activity, or null when its counter check fails.
                    mediaPlayer2 = getPlayer(stubActivity);
                    str = "\u06e5\u06df\u06e3";
                    continue;
                case 1754476:
                    // callResumeMedia runs only when StateDispatcher.decrement() is zero or below.
                    startPlaybackOf(stubActivity);
                    str = "\u06e5\u06e6\u06e8";
                    continue;
                case 1754531:
                    // Reads 30 entries from offset 0, which is the full length of encryptedData.
                    str2 = com.tapsdk.tapad.internal.k.c.ImageInfoFormatter.decode(encoded, 0, 30, 802);
                    str = "\u06e8\u06e2\u06e3";
                    continue;
                case 1754598:
                    stubActivity = getActivity(this);
                    str = "\u06e7\u06e1\u06e1";
                    continue;
                // The animator chain alternates between viewPropertyAnimator and
                // viewPropertyAnimator2. Each step reads the variable the previous step wrote, so
                // keep the pairs matched when reordering.
                case 1755367:
                    // An alpha of 0.0f animates the cover image to fully transparent.
                    viewPropertyAnimator2 = DebugLogger.alpha(viewPropertyAnimator, 0.0f);
                    str = "\u06e8\u06e5\u06e8";
                    continue;
                case 1755433:
                    DebugLogger.log(str2);
                    str = "\u06e5\u06df\u06e0";
                    continue;
                // The duration is in milliseconds, so 500L is half a second.
                case 1755531:
                    viewPropertyAnimator = com.tapsdk.tapad.d.AdInfoHelper.setDuration(viewPropertyAnimator2, 500L);
                    str = "\u06e8\u06e6\u06e0";
                    continue;
                case 1755554:
                    // Built with this listener as its argument and attached to the animator at
                    // 1755562.
                    animationEndListener = new AnimationEndListener(this);
                    str = "\u06e8\u06e6\u06e8";
                    continue;
                case 1755562:
                    viewPropertyAnimator2 = com.tapsdk.tapad.internal.download.l.h.StringDecoder.setListener(viewPropertyAnimator, animationEndListener);
                    str = "\u06e7\u06e6\u06e5";
                    continue;
                // Any key without its own case lands here and loads the encoded array, which the
                // 1754531 step reads.
                default:
                    encoded = getEncryptedData();
                    str = "\u06e7\u06e4\u06e0";
                    continue;
            }
        }
    }

    /**
     * Hands out the shared static array only while the counter stays positive. Otherwise it
     * returns null.
     */
    public static short[] getEncryptedData() {
        short[] data;
        // decrement() is called on every invocation, so each call reads the counter again. When
        // the check passes, the static array itself is returned, not a copy.
        if (com.tapsdk.tapad.internal.k.AdInfoParser.decrement() > 0) {
            data = encryptedData;
        } else {
            data = null;
        }
        return data;
    }

    /**
     * The Object parameter is cast, so any other type throws ClassCastException. This helper and
     * getImageView return a value only when canHandle() is negative.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object preparedListener) {
        Stub_Standard_Portrait_Activity activity;
        if (WebViewHelper.canHandle() < 0) {
            activity = ((PortraitPreparedListener) preparedListener).activity;
        } else {
            activity = null;
        }
        return activity;
    }

    /**
     * Unlike most helpers here, this proceeds when the counter result is zero or below.
     */
    public static AdInfo getAdInfo(Object preparedListener) {
        AdInfo adInfo;
        // Passes when decrement() is zero or below. For example, -3 gives the ad and 2 gives null.
        if (com.tapsdk.tapad.internal.i.StateDispatcher.decrement() <= 0) {
            adInfo = ((PortraitPreparedListener) preparedListener).info;
        } else {
            adInfo = null;
        }
        return adInfo;
    }

    /**
     * Returns the value it stored, or false when skipped. A false result therefore does not show
     * whether the flag was written.
     */
    public static boolean setMediaReady(Object stubActivity, boolean ready) {
        boolean result;
        // Proceeds when the counter result is zero or above. The chained assignment stores ready
        // into isMediaReady and returns that same value.
        if (com.tapsdk.tapad.internal.download.l.i.CallbackRegistry.decrement() >= 0) {
            result = ((Stub_Standard_Portrait_Activity) stubActivity).isMediaReady = ready;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * The same "zero or below" rule as getAdInfo applies here. When the check fails, nothing
     * happens.
     */
    public static void startPlaybackOf(Object stubActivity) {
        if (com.tapsdk.tapad.internal.i.StateDispatcher.decrement() <= 0) {
            Stub_Standard_Portrait_Activity.callResumeMedia((Stub_Standard_Portrait_Activity) stubActivity);
        }
    }

    /**
     * The volume is closed only when the counter result is positive.
     */
    public static void closeVolumeOf(Object stubActivity) {
        if (ApkInfoSerializer.decrement() > 0) {
            Stub_Standard_Portrait_Activity.callCloseVolume((Stub_Standard_Portrait_Activity) stubActivity);
        }
    }

    /**
     * Returns null instead of looking up the player when the counter result is zero or below.
     */
    public static MediaPlayer getPlayer(Object stubActivity) {
        MediaPlayer mediaPlayer;
        // Proceeds only on a positive counter result. For example, 1 fetches the player and 0
        // gives null.
        if (com.tapsdk.tapad.internal.k.d.ConfigIntProvider.decrement() > 0) {
            mediaPlayer = Stub_Standard_Portrait_Activity.getMediaPlayer((Stub_Standard_Portrait_Activity) stubActivity);
        } else {
            mediaPlayer = null;
        }
        return mediaPlayer;
    }

    /**
     * Returns the surface view only when ParcelIntWriter.decrement() is positive, and null
     * otherwise. onPrepared then passes that null to NameProvider.setVisibility.
     */
    public static VideoSurfaceView getVideoView(Object stubActivity) {
        VideoSurfaceView videoSurfaceView;
        if (com.tapsdk.tapad.internal.n.ParcelIntWriter.decrement() > 0) {
            videoSurfaceView = Stub_Standard_Portrait_Activity.getSurfaceView((Stub_Standard_Portrait_Activity) stubActivity);
        } else {
            videoSurfaceView = null;
        }
        return videoSurfaceView;
    }

    /**
     * Follows the same canHandle rule as getActivity. A null result here reaches
     * PermissionDialogs.animate in onPrepared.
     */
    public static ImageView getImageView(Object stubActivity) {
        ImageView imageView;
        if (WebViewHelper.canHandle() < 0) {
            // The cast lets a null stubActivity through to getCoverImageView.
            imageView = Stub_Standard_Portrait_Activity.getCoverImageView((Stub_Standard_Portrait_Activity) stubActivity);
        } else {
            imageView = null;
        }
        return imageView;
    }
}
