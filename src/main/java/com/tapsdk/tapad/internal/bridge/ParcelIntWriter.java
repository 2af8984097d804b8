/*
 * Gathers small lookups for splash screen code: two view ids from R, the shared Tracker instance,
 * a click-listener setter and a list accessor.
 */
package com.tapsdk.tapad.internal.bridge;

import android.view.View;

import com.tapsdk.tapad.internal.p.Tracker;
import com.weldador.hcx.R;

import java.util.List;

public final class ParcelIntWriter {
    public static int adLogoTextViewId() {
        return R.id.tapad_splash_logo_text;
    }

    public static int coverImageViewId() {
        return R.id.tapad_splash_cover;
    }

    public static Tracker getTracker() {
        return Tracker.getInstance();
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static Object getItem(List<?> list, int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to size-1.
        return list.get(index);
    }
}
