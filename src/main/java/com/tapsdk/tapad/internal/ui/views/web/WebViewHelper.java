package com.tapsdk.tapad.internal.ui.views.web;

public final class WebViewHelper {
}
