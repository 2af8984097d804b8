/*
 * Holds the context and SDK config a native-ad handle was created with, in package-visible final
 * fields for code in this package to read.
 */
package com.tapsdk.tapad;

import android.content.Context;

/** The native-ad handle: keeps the context and the SDK config it was made with. */
public class TapAdNativeImpl implements TapAdNative {

    final Context context;
    final TapAdConfig config;

    public TapAdNativeImpl(Context context, TapAdConfig config) {
        this.context = context;
        this.config = config;
    }
}
