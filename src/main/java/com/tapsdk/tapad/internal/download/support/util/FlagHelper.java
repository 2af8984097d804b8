package com.tapsdk.tapad.internal.download.support.util;

public final class FlagHelper {
    public static String getValue(com.tapsdk.tapad.model.entities.PermissionContent content) {
        return content.description;
    }

    public static int getViewKind(android.support.v7.widget.RecyclerView.Adapter<?> adapter, int position) {
        return adapter.getItemViewType(position);
    }

    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    public static <T> java.util.Iterator<T> toIterator(java.util.List<T> list) {
        return list.iterator();
    }
}
