/*
 * Wraps WebView so callers receive page start and finish events through LoadListener instead of
 * writing a WebViewClient.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web dialog's WebView: pages open inside it, and a LoadListener hears each page start and
 * finish.
 */
public class ADWebView extends WebView {

    public interface LoadListener {
        void onLoadStarted();

        void onLoadStarted(String url);

        void onLoadFinished();

        void onLoadFinished(String url);
    }

    public ADWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadListener(final LoadListener listener) {
        // Installs a new client on every call, replacing any earlier one; only the URL-taking
        // callbacks are invoked, and the listener must not be null.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onLoadStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onLoadFinished(url);
            }
        });
    }
}
