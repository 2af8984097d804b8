/*
 * Declares the single call that starts the SDK with an app context and its configuration.
 */
package com.tapsdk.tapad;

import android.content.Context;

/** The SDK's set-up entry: TapAdImpl implements it. */
public interface ITapAd {

    void init(Context context, TapAdConfig tapAdConfig);
}
