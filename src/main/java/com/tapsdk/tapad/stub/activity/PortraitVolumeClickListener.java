/*
 * Switches the portrait activity between muted and unmuted on each tap of the volume control. It
 * stores the new state in the activity's volumeState field, then calls the matching activity
 * method and refreshes the icon. Unlike the neighbouring listeners, its static helpers forward
 * with no guard, so every call reaches the activity.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

/**
 * Toggles the activity's volumeState. Only 0 goes to 1; any other value, including values other
 * than 1, goes back to 0.
 */
class PortraitVolumeClickListener implements View.OnClickListener {

    final Stub_Standard_Portrait_Activity activity;

    PortraitVolumeClickListener(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * This is read fresh on every click, so the toggle follows whatever volumeState holds at that
     * moment, including values set elsewhere.
     */
    public static int getVolumeState(Object activity) {
        return Stub_Standard_Portrait_Activity.getVolumeState((Stub_Standard_Portrait_Activity) activity);
    }

    public static void applyMutedState(Object activity) {
        Stub_Standard_Portrait_Activity.callCloseVolume((Stub_Standard_Portrait_Activity) activity);
    }

    public static void refreshVolumeIcon(Object activity) {
        Stub_Standard_Portrait_Activity.callUpdateVolumeImage((Stub_Standard_Portrait_Activity) activity);
    }

    public static void applyUnmutedState(Object activity) {
        Stub_Standard_Portrait_Activity.callOpenVolume((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * Writes the activity field directly and returns the stored value.
     */
    public static int setVolumeState(Object activity, int state) {
        // The cast is unchecked, so the argument must be the activity itself, not this listener.
        return ((Stub_Standard_Portrait_Activity) activity).volumeState = state;
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object listener) {
        return ((PortraitVolumeClickListener) listener).activity;
    }

    @Override
    public void onClick(View v) {
        // toggle the volume state between 0 and 1, then refresh the icon
        if (getVolumeState(getActivity(this)) == 0) {
            // State 1 goes with applyUnmutedState and state 0 with applyMutedState. The new state
            // is stored before the apply call, and the icon refresh runs after either branch.
            setVolumeState(getActivity(this), 1);
            applyUnmutedState(getActivity(this));
        } else {
            setVolumeState(getActivity(this), 0);
            applyMutedState(getActivity(this));
        }
        // This runs only after volumeState already holds the new value.
        refreshVolumeIcon(getActivity(this));
    }
}
