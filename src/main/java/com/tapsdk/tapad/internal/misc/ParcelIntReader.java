package com.tapsdk.tapad.internal.misc;

public final class ParcelIntReader {
    public static android.os.Parcelable getParcelable(android.os.Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }

    public static int getSkipDividerViewId() {
        return com.weldador.hcx.R.id.tapad_reward_skip_divider;
    }

    public static void setAlpha(Object view, float alpha) {
        ((android.view.View) view).setAlpha(alpha);
    }

    public static void prepareMedia(Object player, android.content.Context context, android.net.Uri uri) throws java.io.IOException {
        ((android.media.MediaPlayer) player).setDataSource(context, uri);
    }
}
