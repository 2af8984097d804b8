/*
 * Builds the rows for a RecyclerView listing two permission groups: for each group that passes a
 * check, one header label row and then a title/value row for every entry whose title and value are
 * both non-empty. All rows are built once in the constructor and stored in dataList, where a row's
 * index is its adapter position; reset empties the list. Header rows carry type 0 and use a label
 * layout, while entry rows carry type 1 and use a two-text layout. Each read of the list, an item,
 * a view or a check goes through the static accessors at the end, whose results depend on sign
 * tests of seed values from other classes.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tapsdk.tapad.common.AdInfoHelper;
import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.factory.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.helper.ActivityRunner;
import com.tapsdk.tapad.internal.download.support.helper.StringDecoder;
import com.tapsdk.tapad.internal.download.support.util.CallbackRegistry;
import com.tapsdk.tapad.internal.download.support.util.FlagHelper;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.parse.AdInfoParser;
import com.tapsdk.tapad.internal.parse.parcel.ParcelWriter;
import com.tapsdk.tapad.internal.parse.format.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parse.config.ConfigIntProvider;
import com.tapsdk.tapad.internal.parcel.ParcelIntWriter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.tracking.ArrayDecoder;
import com.tapsdk.tapad.internal.tracking.BuilderToString;
import com.tapsdk.tapad.internal.tracking.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, with a mix of StringItem headers and PairItem entries; getItemCount,
     * getItemViewType and onBindViewHolder all index into this list.
     */
    List<Item> dataList = new ArrayList<>();

    /**
     * Example: a first group with three contents, one of which has an empty value, yields a header
     * and two pair rows; if the second group has no contents, it adds nothing, so the list holds
     * three rows.
     */
    public PermissionGroupAdapter(PermissionGroup permissionGroup, PermissionGroup personalInfoGroup, Context context) {
        // header and entries of the first group
        if (invokeCheckPermission(this, permissionGroup)) {
            // The header is added before the loop so that it sits directly above its group's
            // entries.
            ParcelWriter.add(getDataList(this), toStringItem(ClickTracker.getString(PermissionDialogs.getResources(context), ImageInfoFactory.getPermissionsGeneralTextId())));
            List<PermissionContent> validPermission = AdInfoUtils.getPermissionContents(WebViewHelper.getDetails(permissionGroup));
            Iterator<PermissionContent> iterator = FlagHelper.toIterator(validPermission);
            while (StringDecoder.hasNext(iterator)) {
                PermissionContent next = (PermissionContent) ArrayStringHelper.next(iterator);
                // Null entries are skipped, and an entry is kept only when both its title and its
                // value are non-null with a length above zero.
                if (next != null) {
                    String title = ClickTracker.getTitle(next);
                    if (title != null && CallbackRegistry.length(title) > 0) {
                        String value = FlagHelper.getValue(next);
                        if (value != null && CallbackRegistry.length(value) > 0) {
                            ParcelWriter.add(getDataList(this), toPairItem(next));
                        }
                    }
                }
            }
        }

        // header and entries of the second group
        if (invokeCheckPermission(this, personalInfoGroup)) {
            // The second group follows the same steps but takes its header text from a different
            // string resource id.
            ParcelWriter.add(getDataList(this), toStringItem(ClickTracker.getString(PermissionDialogs.getResources(context), ConfigIntProvider.getTitleId())));
            List<PermissionContent> infoDetails = AdInfoUtils.getPermissionContents(WebViewHelper.getDetails(personalInfoGroup));
            Iterator<PermissionContent> infoIterator = FlagHelper.toIterator(infoDetails);
            while (StringDecoder.hasNext(infoIterator)) {
                PermissionContent next = (PermissionContent) ArrayStringHelper.next(infoIterator);
                if (next != null) {
                    String title = ClickTracker.getTitle(next);
                    if (title != null && CallbackRegistry.length(title) > 0) {
                        String value = FlagHelper.getValue(next);
                        if (value != null && CallbackRegistry.length(value) > 0) {
                            ParcelWriter.add(getDataList(this), toPairItem(next));
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns true only when the group, its details and its contents list are all non-null
     * and the list has at least one element. A group whose entries are all filtered out later
     * still gets its header row.
     */
    private boolean checkPermissionValid(PermissionGroup permissionGroup) {
        if (permissionGroup != null) {
            PermissionDetails permissionDetails = WebViewHelper.getDetails(permissionGroup);
            if (permissionDetails != null) {
                List<PermissionContent> infoDetails = AdInfoUtils.getPermissionContents(permissionDetails);
                if (infoDetails != null && CallbackRegistry.size(infoDetails) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 selects the label layout, and any other value selects the pair layout, which
        // matches StringItem's type 0 and PairItem's type 1.
        if (viewType == 0) {
            Context context = ImageInfoFormatter.getContext(parent);
            View labelView = PermissionDialogs.inflate(ActionDispatcher.getInflater(context), JsonStringReader.getLabelLayoutId(), parent, false);
            return new LabelViewHolder(labelView);
        }
        Context context = ImageInfoFormatter.getContext(parent);
        View pairView = PermissionDialogs.inflate(ActionDispatcher.getInflater(context), JsonStringReader.getPairLayoutId(), parent, false);
        return new PairViewHolder(pairView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below assume that the row at this position has the type reported here; a
        // mismatch would throw ClassCastException.
        int viewType = FlagHelper.getViewKind(this, position);
        if (viewType == 0) {
            StringItem item = (StringItem) ParcelIntWriter.get(getDataList(this), position);
            FlagHelper.setText(getLabelView((LabelViewHolder) holder), (CharSequence) getItemValue(item));
        } else {
            PairItem item = (PairItem) ParcelIntWriter.get(getDataList(this), position);
            PairViewHolder pairViewHolder = (PairViewHolder) holder;
            // The pair's first element fills the title view and its second element fills the value
            // view.
            FlagHelper.setText(titleViewOf(pairViewHolder), (CharSequence) NameProvider.getFirst((Pair<String, String>) getItemValue(item)));
            FlagHelper.setText(valueViewOf(pairViewHolder), (CharSequence) ArrayStringHelper.getSecond((Pair<String, String>) getItemValue(item)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type that RecyclerView passes to onCreateViewHolder comes from the row stored at
        // this position.
        Item item = (Item) ParcelIntWriter.get(
                getDataList(this), position);
        return getItemType(item);
    }

    @Override
    public int getItemCount() {
        return CallbackRegistry.size(getDataList(this));
    }

    public void reset() {
        // Only the backing list is cleared here; redrawing the view is left to the caller.
        AdViewUtils.clear(getDataList(this));
    }

    /**
     * This holds a row's view-type tag together with its payload. The tag is 0 for headers and 1
     * for title/value entries.
     */
    static class Item<U> {
        protected int type;
        protected U value;

        private Item(int type, U value) {
            this.type = type;
            this.value = value;
        }

        /**
         * This returns the payload only when ArrayDecoder.seed() is zero or below; otherwise it
         * returns null.
         */
        public static Object readValue(Object instance) {
            int seed = ArrayDecoder.seed();
            if (seed <= 0) {
                return ((Item) instance).value;
            }
            return null;
        }

        /**
         * This returns the stored tag only when BuilderToString.seed() is negative; otherwise it
         * returns 0, which would treat the row as a header.
         */
        public static int readType(Object instance) {
            int seed = BuilderToString.seed();
            if (seed < 0) {
                return ((Item) instance).type;
            }
            return 0;
        }

        public U getValue() {
            return (U) readValue(this);
        }

        public int getType() {
            return readType(this);
        }
    }

    static class StringItem extends Item<String> {

        private StringItem(int type, String value) {
            super(type, value);
        }

        /**
         * Headers are always created with type 0.
         */
        public static StringItem fromString(String value) {
            return new StringItem(0, value);
        }
    }

    static class PairItem extends Item<Pair<String, String>> {

        private PairItem(int type, Pair<String, String> value) {
            super(type, value);
        }

        /**
         * The title and value are read again from the content and paired in that order, and the
         * row is given type 1.
         */
        public static PairItem fromContent(PermissionContent content) {
            String title = ClickTracker.getTitle(content);
            String value = FlagHelper.getValue(content);
            Pair<String, String> pair = StringAppender.of(title, value);
            return new PairItem(1, pair);
        }
    }

    /**
     * This holder wraps the single TextView found by CallbackRegistry.getResId() inside the label
     * layout.
     */
    private static class LabelViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) JsonStringReader.findView(itemView, CallbackRegistry.getResId());
        }
    }

    static class PairViewHolder extends RecyclerView.ViewHolder {
        private final TextView valueView;
        private final TextView titleView;

        /**
         * Both TextViews are looked up once here, so binding does not search the view tree again.
         */
        public PairViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) JsonStringReader.findView(itemView, ParcelIntReader.getResId());
            valueView = (TextView) JsonStringReader.findView(itemView, PermissionDialogs.getResId());
        }

        /**
         * This returns the value view only when AdViewUtils.seed() is negative; otherwise it
         * returns null.
         */
        public static TextView getValueView(Object instance) {
            int seed = AdViewUtils.seed();
            if (seed < 0) {
                return ((PairViewHolder) instance).valueView;
            }
            return null;
        }

        /**
         * The test here runs the other way from getValueView: a negative AdInfoParser.seed() gives
         * null, and zero or above gives the title view.
         */
        public static TextView getTitleView(Object instance) {
            int seed = AdInfoParser.seed();
            if (seed < 0) {
                return null;
            }
            return ((PairViewHolder) instance).titleView;
        }
    }

    // Each accessor below only reads through when its guard value has the expected sign.
    public static boolean invokeCheckPermission(Object instance, Object group) {
        // A positive seed returns false, so the group is left out as if it were empty; otherwise
        // the real check runs.
        int seed = JsonStringReader.seed();
        if (seed > 0) {
            return false;
        }
        return ((PermissionGroupAdapter) instance).checkPermissionValid((PermissionGroup) group);
    }

    public static List getDataList(Object instance) {
        // The list is returned only for a negative seed. Otherwise this returns null, and callers
        // such as ParcelWriter.add and CallbackRegistry.size receive null.
        int seed = JsonStringReader.seed();
        if (seed < 0) {
            return ((PermissionGroupAdapter) instance).dataList;
        }
        return null;
    }

    public static PairItem toPairItem(Object content) {
        // This builds a PairItem only when BuilderToString.seed() is zero or below; otherwise the
        // row added is null.
        int seed = BuilderToString.seed();
        if (seed <= 0) {
            return PairItem.fromContent((PermissionContent) content);
        }
        return null;
    }

    public static Object getItemValue(Object item) {
        // Unlike Item.readValue, this reads the payload only for a positive ActivityRunner.seed().
        int seed = ActivityRunner.seed();
        if (seed > 0) {
            return ((Item) item).value;
        }
        return null;
    }

    public static TextView titleViewOf(Object holder) {
        // For a seed of zero or above, this defers to PairViewHolder.getTitleView, which applies
        // its own seed test.
        int seed = ActivityRunner.seed();
        if (seed >= 0) {
            return PairViewHolder.getTitleView((PairViewHolder) holder);
        }
        return null;
    }

    public static int getItemType(Object item) {
        // For a seed of zero or above, this goes through Item.getType and therefore also through
        // the BuilderToString test in readType.
        int seed = AdInfoHelper.seed();
        if (seed >= 0) {
            return ((Item) item).getType();
        }
        return 0;
    }

    public static StringItem toStringItem(Object value) {
        // A header item is created only for a positive PermissionDialogs.seed(); otherwise this
        // returns null.
        int seed = PermissionDialogs.seed();
        if (seed > 0) {
            return StringItem.fromString((String) value);
        }
        return null;
    }

    public static TextView valueViewOf(Object holder) {
        // For a seed of zero or below, this defers to PairViewHolder.getValueView, which applies a
        // second test on AdViewUtils.seed().
        int seed = StateDispatcher.seed();
        if (seed <= 0) {
            return PairViewHolder.getValueView((PairViewHolder) holder);
        }
        return null;
    }

    public static TextView getLabelView(Object holder) {
        // The label view is returned only when CallbackRegistry.seed() is positive.
        int seed = CallbackRegistry.seed();
        if (seed > 0) {
            return ((LabelViewHolder) holder).labelView;
        }
        return null;
    }
}
