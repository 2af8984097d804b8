/*
 * Returns the constant -1, a view's context and an ad's score as a double; nothing is stored.
 */
package com.tapsdk.tapad.internal.parse.format;

import android.content.Context;
import android.view.View;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class ImageInfoFormatter {
    public static int getWidth() {
        return -1;
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    public static double getScore(AdInfo info) {
        return info.score;
    }
}
