/*
 * Logs a message when the portrait activity's surface is created and, if the activity has a
 * MediaPlayer, attaches that player's display to the new surface. Both messages are decoded from
 * the static short array by offset, count and key, so the array layout and the decode calls must
 * stay in step. The static accessors cast their Object argument and return null whenever an
 * external seed value fails its guard. As a result, activityOf and mediaPlayerOf may yield null on
 * any call.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.library.handler.StringDecoder;
import com.tapsdk.tapad.internal.download.library.impl.CallbackRegistry;
import com.tapsdk.tapad.internal.misc.ParcelIntWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

/**
 * Binds the owning activity's MediaPlayer to this holder's surface as soon as the surface exists.
 */
class PortraitSurfaceCallback implements SurfaceHolder.Callback {

    // Each accessor returns null when its guard value is out of range.
    public static short[] getEncodedShorts() {
        // The seed must be strictly positive; zero gives null to the decode calls.
        if (PermissionDialogs.seed() > 0) {
            return encodedShorts;
        }
        return null;
    }

    public static Stub_Standard_Portrait_Activity activityOf(final Object object) {
        // This forwards when the seed is zero or above, while getEncodedShorts and mediaPlayerOf
        // need a strictly positive seed.
        if (com.tapsdk.tapad.internal.n.ParcelIntWriter.seed() >= 0) {
            return ((PortraitSurfaceCallback) object).activity;
        }
        return null;
    }

    public static MediaPlayer mediaPlayerOf(final Object object) {
        if (BooleanJsonReader.seed() > 0) {
            return Stub_Standard_Portrait_Activity.getMediaPlayer((Stub_Standard_Portrait_Activity) object);
        }
        return null;
    }

    /**
     * The first 14 entries and the remaining 20 form two separate messages; the offsets and counts
     * in surfaceCreated must match this layout.
     */
    private static final short[] encodedShorts = {1774, 1768, 1775, 1787, 1788, 1790, 1784, 1758, 1775, 1784, 1788, 1769, 1784, 1785, 2203, 2205, 2202, 2190, 2185, 2187, 2189, 2219, 2202, 2189, 2185, 2204, 2189, 2188, 2248, 2177, 2182, 2182, 2189, 2202};

    final Stub_Standard_Portrait_Activity activity;

    PortraitSurfaceCallback(final Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        // Decodes entries 0 to 13 with one key. The second message uses offset 14, count 20 and a
        // different key.
        DebugLogger.log(com.tapsdk.tapad.internal.download.l.h.StringDecoder.decode(getEncodedShorts(), 0, 14, 1693));
        // With no player, nothing is bound to the surface and only the first message is logged.
        if (mediaPlayerOf(activityOf(this)) != null) {
            // The player is looked up again for each call rather than held in a local, so each
            // step uses whatever the activity holds at that moment.
            com.tapsdk.tapad.d.AdViewUtils.setDisplay(mediaPlayerOf(activityOf(this)), surfaceHolder);
            // The second message is logged only when the player is not already playing; playback
            // is not started here.
            if (!PermissionDialogs.isPlaying(mediaPlayerOf(activityOf(this)))) {
                DebugLogger.log(com.tapsdk.tapad.internal.download.l.i.CallbackRegistry.decode(getEncodedShorts(), 14, 20, 2280));
            }
        }
    }

    /**
     * Size or format changes and destruction of the surface are ignored.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
