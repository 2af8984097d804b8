/*
 * Reads an ad's supplierName field and returns a string's length; a null argument to either throws
 * NullPointerException.
 */
package com.tapsdk.tapad.internal.download.impl.info;

import com.tapsdk.tapad.model.entities.AdInfo;

public final class CallbackRegistry {
    public static String getSupplierName(AdInfo info) {
        return info.supplierName;
    }

    public static int length(String text) {
        return text.length();
    }
}
