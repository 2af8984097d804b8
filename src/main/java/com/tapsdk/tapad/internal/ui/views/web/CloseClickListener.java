package com.tapsdk.tapad.internal.ui.views.web;

import android.view.View;

import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

/**
 * Passes every click to ClickTracker.dismissIfShowing, which dismisses the owning fragment (null when
 * ArrayStringHelper.getCount() is not negative).
 */
class CloseClickListener implements View.OnClickListener {
    final WebViewDialogFragment fragment;

    public static WebViewDialogFragment getFragment(Object arg) {
        return ArrayStringHelper.getCount() < 0 ? ((CloseClickListener) arg).fragment : null;
    }

    CloseClickListener(WebViewDialogFragment webViewDialogFragment) {
        fragment = webViewDialogFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.dismissIfShowing(getFragment(this));
    }
}
