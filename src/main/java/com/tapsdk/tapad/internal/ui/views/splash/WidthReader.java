package com.tapsdk.tapad.internal.ui.views.splash;

public final class WidthReader {
}
