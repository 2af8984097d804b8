/*
 * Forwards an activity and its interaction info to l.d.ActionDispatcher.dispatch, which opens the
 * deep link or the H5 page.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import android.app.Activity;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public final class ActionDispatcher {
    /**
     * This is the same entry point as l.d.ActionDispatcher.handleInteraction.
     */
    public static void handleInteraction(Activity activity, InteractionInfo info) {
        com.tapsdk.tapad.internal.download.l.d.ActionDispatcher.dispatch(activity, info);
    }
}
