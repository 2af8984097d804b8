package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.helper.AdInfoHelper;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * On click, converts the ad info to interaction info and passes it with the activity to
 * ActionDispatcher.
 */
class InteractionClickListener implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final RightBannerView view;

    InteractionClickListener(RightBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Each step is chosen by the hash of the current state key
        String hash = "\u06e7\u06e6\u06e6";
        // These locals start as null and are filled by earlier steps. The order the keys take
        // therefore decides what the dispatch receives.
        AdInfo adInfo = null;
        InteractionInfo interactionInfo = null;
        Activity activity = null;
        // The loop ends only through the case that returns. Any key not listed falls into default.
        while (true) {
            switch (StateDispatcher.hashKey((Object) hash)) {
                case 1753608:
                    return;
                case 1754599:
                    activity = this.activity;
                    hash = "\u06e1\u06e7";
                    break;
                case 56358:
                    adInfo = this.info;
                    hash = "\u06e4\u06e1\u06e5";
                    break;
                case 56381:
                    ActionDispatcher.dispatchAction(activity, interactionInfo);
                    hash = "\u06e6\u06e5\u06e7";
                    break;
                default:
                    interactionInfo = AdInfoHelper.toInteractionInfo(adInfo);
                    hash = "\u06e2\u06df";
                    break;
            }
        }
    }
}
