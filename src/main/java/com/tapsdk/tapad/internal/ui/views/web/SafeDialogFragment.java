/*
 * Adds one guarded dismissal for the SDK's dialog fragments to inherit.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.app.DialogFragment;

/**
 * Base of the SDK's dialogs: dismisses only while the fragment is added or its dialog shows, and
 * allows state loss, so a late click after the activity stopped does not throw.
 */
public class SafeDialogFragment extends DialogFragment {

    public void dismissIfShowing() {
        // When neither condition holds, the call returns without touching the fragment.
        if (isAdded() || (getDialog() != null && getDialog().isShowing())) {
            dismissAllowingStateLoss();
        }
    }
}
