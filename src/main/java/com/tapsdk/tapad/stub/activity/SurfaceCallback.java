/*
 * Handles surface events for the landscape stub activity: when a surface is created it writes a
 * debug line, fetches the activity's MediaPlayer through two static lookups and, if a player
 * exists, hands it the SurfaceHolder, then logs a second line only when the player is not playing.
 * The static helpers each run a small XOR-driven switch that reads a guard integer from another
 * class and, depending on its sign, returns the real object or null. surfaceCreated calls
 * getActivity before getPlayer, and each lookup recomputes its guard.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.support.helper.StringDecoder;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.tools.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

class SurfaceCallback implements SurfaceHolder.Callback {
    /**
     * Read only through getEncodedData; surfaceCreated decodes two separate slices of it, one with
     * 0, 14 and 1252 and one with 14, 20 and 2570.
     */
    private static final short[] encodedData = {1175, 1169, 1174, 1154, 1157, 1159, 1153, 1191, 1174, 1153, 1157, 1168, 1153,
            1152, 2681, 2687, 2680, 2668, 2667, 2665, 2671, 2633, 2680, 2671, 2667, 2686, 2671, 2670, 2602, 2659, 2660,
            2660, 2671, 2680};
    /**
     * Owning activity, set once in the constructor and read only by getActivity.
     */
    final Stub_Standard_Landscape_Activity activity;

    // State machine: yields the encoded table when the guard value is not negative, otherwise null.
    public static short[] getEncodedData() {
        // Only the sign of this value matters: non-negative selects the table, negative selects
        // null.
        int guard = com.tapsdk.tapad.internal.download.utils.callbacks.CallbackRegistry.sequenceValue();
        int state = 1616;
        while (true) {
            // Trace: 1616 ^ 0x661 = 49 tests the guard; on success 1709 ^ 0x661 = 204 returns the
            // table, otherwise 1678 ^ 0x661 = 239 takes the null path.
            state ^= 0x661;
            fallback: {
                short[] data;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        data = encodedData;
                        break;
                    case 239:
                        {
                            data = null;
                            int next = 1740;
                            while (true) {
                                // 1740 ^ 0x6dd = 17, which sets 1771; 1771 ^ 0x6dd = 54 returns
                                // the null set just above.
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        next = 1771;
                                        continue;
                                    case 54:
                                        return data;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return data;
            }
            state = 1678;
        }
    }

    /**
     * The activity is stored as given; nothing checks it for null here.
     */
    SurfaceCallback(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    // Attaches the surface to the player when one exists and logs when it is not playing.
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This first log line is written on every call, before the player is checked.
        DebugLogger.log(ApkInfoSerializer.decodeShorts(getEncodedData(), 0, 14, 1252));
        // This result is used only for the null test; the attach and isPlaying calls below look
        // the player up again, and each lookup reruns both guard checks.
        MediaPlayer player = getPlayer(getActivity(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // A null player leads through 1678 to case 239, which returns without
                        // touching the holder.
                        if (player != null) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        {
                            // Passes this callback's holder to the player fetched afresh, so
                            // playback can draw on the new surface.
                            com.tapsdk.tapad.support.AdViewUtils.attachDisplay(getPlayer(getActivity(this)), holder);
                            boolean playing = PermissionDialogs.isPlaying(getPlayer(getActivity(this)));
                            int next = 1740;
                            while (true) {
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        // If not playing, 1833 ^ 0x6dd = 500 writes the second log
                                        // line and returns; if playing, the break sets 1802, and
                                        // 1802 ^ 0x6dd = 471 returns silently.
                                        if (!playing) {
                                            next = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        DebugLogger.log(ArrayStringHelper.decodeRange(getEncodedData(), 14, 20,
                                                2570));
                                        return;
                                    default:
                                        continue;
                                }
                                next = 1802;
                            }
                        }
                    // Reached only when the player was null; the break leads straight to the
                    // return below.
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Format and size changes are ignored, so the player keeps whatever display it was given at
     * creation.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Nothing is detached or released when the surface goes away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    // State machine: yields the outer activity when the guard value is not positive, otherwise null.
    public static Stub_Standard_Landscape_Activity getActivity(Object callback) {
        // A guard at zero or below returns the stored activity; a positive guard returns null.
        int guard = com.tapsdk.tapad.internal.misc.BuilderToString.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Stub_Standard_Landscape_Activity activity;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast requires a SurfaceCallback argument and throws
                        // ClassCastException otherwise, but only on the guard ≤ 0 path.
                        activity = ((SurfaceCallback) callback).activity;
                        break;
                    case 239:
                        {
                            activity = null;
                            int next = 1740;
                            while (true) {
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        next = 1771;
                                        continue;
                                    case 54:
                                        return activity;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return activity;
            }
            // Failed guard: 1678 ^ 0x661 = 239, which sets the null result and leaves through the
            // inner 17→54 loop.
            state = 1678;
        }
    }

    // State machine: yields the activity's player when the guard value is negative, otherwise null.
    public static MediaPlayer getPlayer(Object activity) {
        // Unlike the other two helpers, this one needs a strictly negative guard; zero or above
        // yields null.
        int guard = com.tapsdk.tapad.internal.download.utils.strings.StringDecoder.stateValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                MediaPlayer player;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The argument is cast to the landscape activity, so callers must pass
                        // that type or what getActivity returned.
                        player = Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) activity);
                        break;
                    case 239:
                        {
                            player = null;
                            int next = 1740;
                            while (true) {
                                next ^= 0x6dd;
                                switch (next) {
                                    case 17:
                                        next = 1771;
                                        continue;
                                    case 54:
                                        return player;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return player;
            }
            // Same fallback as the other helpers: case 239 returns the null set there, so callers
            // such as surfaceCreated must handle a null player.
            state = 1678;
        }
    }
}
