package com.tapsdk.tapad.internal.ui.views.web;

import android.view.View;

import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;

/**
 * Passes every click to ClickTracker.click with the owning fragment, or with null when
 * ArrayStringHelper.getCount() is not negative.
 */
class BackClickListener implements View.OnClickListener {
    final WebViewDialogFragment fragment;

    public static WebViewDialogFragment getFragment(Object arg) {
        return ArrayStringHelper.getCount() < 0 ? ((BackClickListener) arg).fragment : null;
    }

    BackClickListener(WebViewDialogFragment webViewDialogFragment) {
        fragment = webViewDialogFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.click(getFragment(this));
    }
}
