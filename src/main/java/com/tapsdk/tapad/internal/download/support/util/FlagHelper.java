/*
 * Static one-line forwarders that read a PermissionContent's description, ask a RecyclerView
 * adapter for the view type at a position, set a TextView's text and return a List's iterator.
 */
package com.tapsdk.tapad.internal.download.support.util;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.tapsdk.tapad.model.entities.PermissionContent;
import java.util.Iterator;
import java.util.List;

public final class FlagHelper {
    public static String getValue(PermissionContent content) {
        return content.description;
    }

    /**
     * The position is passed through as given, so its valid range is whatever the adapter accepts.
     */
    public static int getViewKind(RecyclerView.Adapter<?> adapter, int position) {
        return adapter.getItemViewType(position);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static <T> Iterator<T> toIterator(List<T> list) {
        return list.iterator();
    }
}
