package com.tapsdk.tapad.internal.parse.writer;

public final class ParcelWriter {
    public static int countOf(Object adRequest) {
        return ((com.tapsdk.tapad.AdRequest) adRequest).rewardAmount;
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }

    public static int privacyTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_privacy;
    }

    public static int descTextViewId() {
        return com.weldador.hcx.R.id.tapad_banner_desc;
    }

    public static void setClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setViewState(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }
}
