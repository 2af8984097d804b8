package com.tapsdk.tapad.internal.download.support.util;

public final class CallbackRegistry {
    public static int seed() {
        return 1;
    }

    public static int getResId() {
        return com.weldador.hcx.R.id.tapad_permission_label;
    }

    public static int length(String s) {
        return s.length();
    }

    public static int size(java.util.List<?> list) {
        return list.size();
    }
}
