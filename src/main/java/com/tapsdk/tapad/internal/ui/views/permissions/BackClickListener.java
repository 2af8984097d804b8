/*
 * Dismisses the permissions dialog when the back image is tapped, routing through the fragment's
 * static invokeDismiss.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    /**
     * Holds the fragment for the lifetime of this listener.
     */
    final AdPermissionsDialogFragment fragment;

    BackClickListener(AdPermissionsDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        invokeDismiss(getFragment(this));
    }

    public static AdPermissionsDialogFragment getFragment(Object o) {
        return ((BackClickListener)o).fragment;
    }

    public static void invokeDismiss(Object o) {
        AdPermissionsDialogFragment.invokeDismiss((AdPermissionsDialogFragment)o);
    }

}
