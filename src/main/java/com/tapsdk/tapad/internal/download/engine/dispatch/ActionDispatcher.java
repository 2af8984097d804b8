package com.tapsdk.tapad.internal.download.engine.dispatch;

public final class ActionDispatcher {
    public static void handleInteraction(android.app.Activity activity, com.tapsdk.tapad.model.entities.InteractionInfo info) {
        String[] urls = {info.deepLinkUrl, info.h5Url};
        for (String url : urls) {
            if (url != null && url.length() > 0) {
                try {
                    activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                    return;
                } catch (android.content.ActivityNotFoundException e) {
                    com.tapsdk.tapad.internal.utils.TapADLogger.w(e.toString());
                }
            }
        }
    }
}
