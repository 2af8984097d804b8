package com.tapsdk.tapad.internal.ui.views.web;

import android.view.View;

import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;

/**
 * Keeps the fragment it was built for. A click takes that fragment's web view back one page when
 * it can go back (StringDecoder.canGoBack), and dismisses the dialog otherwise.
 */
class BackClickListener implements View.OnClickListener {
    final WebViewDialogFragment fragment;

    BackClickListener(WebViewDialogFragment webViewDialogFragment) {
        fragment = webViewDialogFragment;
    }

    /**
     * Dismisses only when ArrayDecoder.getCount() is negative; any other count makes this a no-op.
     */
    public static void dismissDialog(Object arg) {
        if (ArrayDecoder.getCount() < 0)
            ((SafeDialogFragment) arg).dismissIfShowing();
    }

    public static WebViewDialogFragment getFragment(Object arg) {
        return JsonObjectReader.getCount() < 0 ? ((BackClickListener) arg).fragment : null;
    }

    public static ADWebView getContainerWebView(Object arg) {
        return ParcelWriter.getCount() >= 0 ? ((WebViewDialogFragment) arg).containerWebView : null;
    }

    @Override
    public void onClick(View v) {
        if (StringDecoder.canGoBack(getContainerWebView(getFragment(this)))) {
            AdViewUtils.goBack(getContainerWebView(getFragment(this)));
        } else {
            dismissDialog(getFragment(this));
        }
    }
}
