package com.tapsdk.tapad.internal.download.engine.dispatch;

public final class ActionDispatcher {
    public static void handleInteraction(android.app.Activity activity, com.tapsdk.tapad.model.entities.InteractionInfo info) {
        com.tapsdk.tapad.internal.download.l.d.ActionDispatcher.dispatch(activity, info);
    }
}
