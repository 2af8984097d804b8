/*
 * Click handler for the portrait stub activity that toggles playback. It ignores the click while
 * the reward presenter reports either end-card state. Otherwise it flips the activity's
 * mediaOpened flag and resumes or pauses media to match. Every static helper first reads its own
 * external guard value and, when the guard fails, skips its work and returns null or false, so any
 * step can quietly do nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.support.flags.ActionFlags;
import com.tapsdk.tapad.internal.download.support.flags.ReleaseCheck;
import com.tapsdk.tapad.internal.download.support.matching.RefreshCheck;
import com.tapsdk.tapad.internal.download.support.matching.StateDecoder;
import com.tapsdk.tapad.internal.download.support.toggle.MediaOpenedCheck;
import com.tapsdk.tapad.internal.readiness.ReadyCheck;
import com.tapsdk.tapad.internal.sizing.ViewHeightReader;
import com.tapsdk.tapad.internal.state.PresenterStates;
import com.tapsdk.tapad.internal.ui.views.VideoHeightReader;

class PortraitClickListener implements View.OnClickListener {
    final Stub_Standard_Portrait_Activity activity;

    PortraitClickListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * Two state checks on the presenter can each end the click before anything is changed.
     */
    @Override
    public void onClick(View view) {
        // getOwner and getPresenter are called afresh for each check, so each check reads the
        // guard values again.
        if (StateDecoder.isEqual(PresenterStates.getState(getPresenter(getOwner(this))), PresenterStates.getEndCardState())) {
            return;
        }
        if (StateDecoder.isEqual(PresenterStates.getState(getPresenter(getOwner(this))), ActionFlags.getEndCardState())) {
            return;
        }
        // mediaOpened is flipped, and its new value picks the branch.
        Stub_Standard_Portrait_Activity owner = getOwner(this);
        // This reads the flag and then writes it. If the write is skipped, the flag keeps its old
        // value and the next read picks the branch from that. For example, a false flag with a
        // skipped write reads false again, so the click pauses.
        setMediaOpened(owner, !isMediaOpened(owner));
        // Opened media is resumed; otherwise it is paused.
        if (isMediaOpened(getOwner(this))) {
            resumeVideo(getOwner(this));
        } else {
            pauseVideo(getOwner(this));
        }
    }

    /**
     * When the guard passes, any argument other than a PortraitClickListener throws
     * ClassCastException.
     */
    public static Stub_Standard_Portrait_Activity getOwner(Object listener) {
        // Gives null when the guard value is not positive
        if (ViewHeightReader.guardValue() <= 0) {
            return null;
        }
        return ((PortraitClickListener) listener).activity;
    }

    public static RewardPresenter getPresenter(Object activity) {
        // Gives null unless the guard value is negative
        if (VideoHeightReader.guardValue() >= 0) {
            return null;
        }
        // A null activity, for example from a failed getOwner, is cast without error and handed to
        // getRewardPresenter.
        return Stub_Standard_Portrait_Activity.getRewardPresenter((Stub_Standard_Portrait_Activity) activity);
    }

    public static void pauseVideo(Object activity) {
        // Skipped when the guard value is positive
        if (ReleaseCheck.guardValue() > 0) {
            return;
        }
        Stub_Standard_Portrait_Activity.callPauseMedia((Stub_Standard_Portrait_Activity) activity);
    }

    public static void resumeVideo(Object activity) {
        // Skipped when the guard value is negative
        if (RefreshCheck.guardValue() < 0) {
            return;
        }
        Stub_Standard_Portrait_Activity.callResumeMedia((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * False comes either from the guard skipping the lookup or from the activity reporting media
     * not opened; callers cannot tell these apart.
     */
    public static boolean isMediaOpened(Object activity) {
        // Gives false when the guard value is positive
        if (ReadyCheck.guardValue() > 0) {
            return false;
        }
        return Stub_Standard_Portrait_Activity.isMediaOpened((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * Returns the value written, or false when the write is skipped, so a false result does not
     * show whether the field changed.
     */
    public static boolean setMediaOpened(Object activity, boolean value) {
        // Leaves the field unchanged when the guard value is not positive
        if (MediaOpenedCheck.guardValue() <= 0) {
            return false;
        }
        return ((Stub_Standard_Portrait_Activity) activity).mediaOpened = value;
    }
}
