/*
 * Helpers that add to a list, read a reward amount from the public AdRequest (not the internal n
 * one), and set a view's visibility.
 */
package com.tapsdk.tapad.internal.parse.parcel;

import android.view.View;
import com.tapsdk.tapad.AdRequest;
import java.util.List;

public final class ParcelWriter {
    public static <T> boolean add(List<T> list, T item) {
        return list.add(item);
    }

    public static int getRewardAmount(AdRequest adRequest) {
        return adRequest.rewardAmount;
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
