package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Click handler that reads the ad info, derives its interaction info and dispatches it with the
 * activity. There is no tracking or download handling here.
 */
class InteractionClickListener implements View.OnClickListener {

    final BottomBannerView view;
    final Activity activity;
    final AdInfo info;

    InteractionClickListener(BottomBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    /**
     * Gets the {@code activity} field from an instance of this class.
     *
     * @param instance the instance of this class to get the field from
     * @return the field value, or {@code null} if the guard check fails
     */
    public static Activity activityOf(Object instance) {
        if (BooleanJsonReader.guardValue() >= 0) {
            return ((InteractionClickListener) instance).activity;
        }
        return null;
    }

    /**
     * Gets the {@code info} field from an instance of this class.
     *
     * @param instance the instance of this class to get the field from
     * @return the field value, or {@code null} if the guard check fails
     */
    public static AdInfo infoOf(Object instance) {
        if (ParcelWriter.guardValue() >= 0) {
            return ((InteractionClickListener) instance).info;
        }
        return null;
    }

    @Override
    public void onClick(View v) {

        InteractionInfo interactionInfo = null;
        AdInfo info = null;
        Activity activity = null;

        // A state loop in which each case runs one step and sets the next state string. The step
        // order comes from StateDispatcher.hashOf of those strings. The data needs info, then
        // interactionInfo, then the dispatch.
        String newState = "\u06df\u06e4\u06e4";
        do {
            switch (StateDispatcher.hashOf((Object) newState)) {
                case 1746693:
                    newState = "\u06df\u06e4\u06e3";
                    ActionDispatcher.dispatch(activity, interactionInfo);
                    continue;
                case 1746847:
                    newState = "\u06e5\u06e6";
                    activity = activityOf(this);
                    continue;
                case 1750722:
                    newState = "\u06df\u06df\u06e5";
                    interactionInfo = AdInfoHelper.viewInteractionInfoOf(info);
                    continue;
                // This is the only way out of the loop. A state that maps to no case here falls to
                // default.
                case 1746846:
                    return;
                // Any unmatched state, including a changed state string, loads info here.
                default:
                    newState = "\u06e3\u06e5\u06e4";
                    info = infoOf(this);
                    continue;
            }
        } while (true);
    }
}
