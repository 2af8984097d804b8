/*
 * Helpers that read the public AdRequest's reward amount, set visibility and click listeners, and
 * give the banner privacy and description view ids.
 */
package com.tapsdk.tapad.internal.parse.writer;

import android.view.View;
import com.tapsdk.tapad.AdRequest;
import com.weldador.hcx.R;

public final class ParcelWriter {
    public static int getRewardAmount(Object adRequest) {
        return ((AdRequest) adRequest).rewardAmount;
    }

    /**
     * An argument whose static type is View picks the typed overload below; one typed as Object
     * comes here and is cast.
     */
    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static int privacyTextViewId() {
        return R.id.tapad_banner_privacy;
    }

    public static int descTextViewId() {
        return R.id.tapad_banner_desc;
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
