/*
 * Helpers for the reward video screen: a bundle lookup, the skip-divider view id, and casts that
 * apply alpha to a view and a data source to a MediaPlayer.
 */
package com.tapsdk.tapad.internal.misc;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import com.weldador.hcx.R;
import java.io.IOException;

public final class ParcelIntReader {
    public static Parcelable getParcelable(Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }

    public static int getSkipDividerViewId() {
        return R.id.tapad_reward_skip_divider;
    }

    public static void setAlpha(Object view, float alpha) {
        ((View) view).setAlpha(alpha);
    }

    /**
     * Must run while the player is idle, before prepareAsync; otherwise MediaPlayer throws
     * IllegalStateException.
     */
    public static void setDataSource(Object player, Context context, Uri uri) throws IOException {
        ((MediaPlayer) player).setDataSource(context, uri);
    }
}
