package com.tapsdk.tapad.internal.download.impl.info;

public final class CallbackRegistry {
    public static String getSupplierName(com.tapsdk.tapad.model.entities.AdInfo info) {
        return info.supplierName;
    }

    public static int length(String s) {
        return s.length();
    }
}
