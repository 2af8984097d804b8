/*
 * Dismisses the permissions dialog when the close image is tapped, routing the call through the
 * fragment's static invokeDismiss helper.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.view.View;

class CloseClickListener
    implements android.view.View.OnClickListener {

    /**
     * Holds the fragment so onClick can reach it later.
     */
    final AdPermissionsDialogFragment fragment;
    CloseClickListener(AdPermissionsDialogFragment adPermissionsDialogFragment) {
        fragment = adPermissionsDialogFragment;
    }

    @Override
    public void onClick(View view) {
        invokeDismiss(getFragment(this));
    }

    public static AdPermissionsDialogFragment getFragment(Object o) {
        return ((CloseClickListener)o).fragment;
    }

    public static void invokeDismiss(Object o) {
        AdPermissionsDialogFragment.invokeDismiss((AdPermissionsDialogFragment)o);
    }

}
