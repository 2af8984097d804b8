package com.tapsdk.tapad.stub.activity;

import android.view.View;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.DownloadGuard;
import com.tapsdk.tapad.internal.download.core.cause.CauseGuard;
import com.tapsdk.tapad.internal.download.extra.hooks.EqualityCheck;
import com.tapsdk.tapad.internal.download.extra.info.InfoGuard;
import com.tapsdk.tapad.internal.items.StateKeys;
import com.tapsdk.tapad.internal.kit.base.BaseGuard;
import com.tapsdk.tapad.internal.parts.PartsGuard;

/**
 * A click toggles the activity's mediaOpened flag, then pauses or resumes the video to match the
 * flag.
 */
class ClickListener implements View.OnClickListener {

    final Stub_Standard_Landscape_Activity activity;

    ClickListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the presenter state is END_CARD, the click is ignored and neither the flag
        // nor playback changes.
        if (EqualityCheck.isEqual(StateKeys.getState(getPresenter(getActivity(this))), StateKeys.getEndCardState())) {
            return;
        }
        Stub_Standard_Landscape_Activity activity = getActivity(this);
        // The flag is flipped first and then read back. Playback follows the value actually
        // stored, not the value computed here.
        setMediaOpened(activity, !isMediaOpened(activity));
        // Opened means resume and closed means pause.
        if (isMediaOpened(getActivity(this))) {
            resumeVideo(getActivity(this));
        } else {
            pauseVideo(getActivity(this));
        }
    }

    /**
     * Each static helper casts its argument and throws ClassCastException on the wrong type.
     */
    public static Stub_Standard_Landscape_Activity getActivity(Object object) {
        // Yields null unless the guard value is positive.
        if (InfoGuard.guardValue() > 0) {
            return ((ClickListener) object).activity;
        }
        return null;
    }

    public static RewardPresenter getPresenter(Object object) {
        // Yields null when the guard value is positive.
        if (CauseGuard.guardValue() <= 0) {
            return Stub_Standard_Landscape_Activity.getRewardPresenter((Stub_Standard_Landscape_Activity) object);
        }
        return null;
    }

    public static boolean setMediaOpened(Object object, boolean opened) {
        // Only assigns while the guard value is negative; otherwise yields false.
        if (PartsGuard.guardValue() < 0) {
            // A Java assignment expression yields the assigned value, so this returns opened.
            return ((Stub_Standard_Landscape_Activity) object).mediaOpened = opened;
        }
        return false;
    }

    public static boolean isMediaOpened(Object object) {
        // Yields false when the guard value is negative.
        if (BaseGuard.guardValue() >= 0) {
            return Stub_Standard_Landscape_Activity.getMediaOpened((Stub_Standard_Landscape_Activity) object);
        }
        return false;
    }

    public static void resumeVideo(Object object) {
        // Only acts while the guard value is negative.
        if (DownloadGuard.guardValue() < 0) {
            Stub_Standard_Landscape_Activity.callResumeMedia((Stub_Standard_Landscape_Activity) object);
        }
    }

    public static void pauseVideo(Object object) {
        // Only acts while the guard value is negative.
        if (CauseGuard.guardValue() < 0) {
            Stub_Standard_Landscape_Activity.callPauseMedia((Stub_Standard_Landscape_Activity) object);
        }
    }
}
