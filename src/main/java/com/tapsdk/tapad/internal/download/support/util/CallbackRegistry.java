/*
 * Returns a fixed 1 and the permission label view id, and gives the length of a string or the size
 * of a list. A null argument throws NullPointerException.
 */
package com.tapsdk.tapad.internal.download.support.util;

import com.weldador.hcx.R;
import java.util.List;

public final class CallbackRegistry {
    public static int seed() {
        return 1;
    }

    public static int getResId() {
        return R.id.tapad_permission_label;
    }

    public static int length(String text) {
        return text.length();
    }

    public static int size(List<?> list) {
        return list.size();
    }
}
