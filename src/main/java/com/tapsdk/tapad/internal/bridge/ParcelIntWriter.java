package com.tapsdk.tapad.internal.bridge;

public final class ParcelIntWriter {
    public static int adLogoTextViewId() {
        return com.weldador.hcx.R.id.tapad_splash_logo_text;
    }

    public static int coverImageViewId() {
        return com.weldador.hcx.R.id.tapad_splash_cover;
    }

    public static com.tapsdk.tapad.internal.p.Tracker getTracker() {
        return com.tapsdk.tapad.internal.p.Tracker.getInstance();
    }

    public static void setOnClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static Object getItem(java.util.List<?> list, int index) {
        return list.get(index);
    }
}
