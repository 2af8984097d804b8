package com.tapsdk.tapad.internal.parse.parcel;

public final class ParcelWriter {
    public static <T> boolean add(java.util.List<T> list, T item) {
        return list.add(item);
    }

    public static int getRequestCode(com.tapsdk.tapad.AdRequest adRequest) {
        return adRequest.rewardAmount;
    }

    public static void setVisibility(Object view, int visibility) {
        ((android.view.View) view).setVisibility(visibility);
    }
}
