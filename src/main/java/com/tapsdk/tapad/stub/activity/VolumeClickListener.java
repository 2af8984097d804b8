/*
 * Handles clicks on the volume control of Stub_Standard_Landscape_Activity by toggling its
 * volumeState between 0 and 1, then telling the activity to mute or unmute and to redraw its
 * volume icon. onClick reaches the activity through getActivity, and each static helper forwards
 * to the activity only when a value read from another class passes its check; otherwise
 * getVolumeState and setVolumeState return 0 and getActivity returns null.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.helper.ActivityRunner;
import com.tapsdk.tapad.internal.download.support.info.FlagHelper;
import com.tapsdk.tapad.internal.tools.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;

class VolumeClickListener implements View.OnClickListener {

    /**
     * The activity whose volume state every click reads and changes; it is set once in the
     * constructor.
     */
    final Stub_Standard_Landscape_Activity activity;

    VolumeClickListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A state of 0 becomes 1 and unmutes. Any other value becomes 0 and mutes. The icon is
        // refreshed either way.
        if (getVolumeState(getActivity(this)) == 0) {
            setVolumeState(getActivity(this), 1);
            applyUnmutedState(getActivity(this));
        } else {
            setVolumeState(getActivity(this), 0);
            applyMutedState(getActivity(this));
        }

        refreshVolumeIcon(getActivity(this));
    }

    // 以下辅助方法仅在条件成立时转发到 Activity，否则返回默认值
    public static int getVolumeState(Object target) {
        // With a positive tag the stored state is skipped and 0 is reported, so onClick then
        // always takes the unmute branch.
        if (JsonStringReader.getTag() <= 0) {
            return Stub_Standard_Landscape_Activity.getVolumeState((Stub_Standard_Landscape_Activity) target);
        }
        return 0;
    }

    public static Stub_Standard_Landscape_Activity getActivity(Object target) {
        // target must be a VolumeClickListener; any other object makes the cast throw
        // ClassCastException.
        if (com.tapsdk.tapad.internal.text.BuilderToString.getName() < 0) {
            return ((VolumeClickListener) target).activity;
        }
        return null;
    }

    public static void applyMutedState(Object target) {
        // This needs a strictly positive flag; with 0 or less the mute call is skipped even though
        // volumeState has already become 0.
        if (com.tapsdk.tapad.internal.download.lib.common.FlagHelper.getFlag() > 0) {
            Stub_Standard_Landscape_Activity.callCloseVolume((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static void applyUnmutedState(Object target) {
        if (com.tapsdk.tapad.internal.text.BuilderToString.getName() <= 0) {
            Stub_Standard_Landscape_Activity.callOpenVolume((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static void refreshVolumeIcon(Object target) {
        // Any mode of 0 or more lets the icon refresh through.
        if (BooleanJsonReader.getMode() >= 0) {
            Stub_Standard_Landscape_Activity.callUpdateVolumeImage((Stub_Standard_Landscape_Activity) target);
        }
    }

    public static int setVolumeState(Object target, int state) {
        if (com.tapsdk.tapad.internal.download.lib.runner.ActivityRunner.getPriority() > 0) {
            // An assignment expression yields state, so this returns the new state when the priority
            // is positive and 0 otherwise. onClick ignores the result.
            return ((Stub_Standard_Landscape_Activity) target).volumeState = state;
        }
        return 0;
    }
}
