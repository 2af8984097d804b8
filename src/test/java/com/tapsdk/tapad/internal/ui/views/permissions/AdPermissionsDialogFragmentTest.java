/*
 * Checks the permissions page two ways under Robolectric. The first test works end to end: it
 * renders a portrait banner with the stub's first ad, clicks the banner's permissions link, and
 * finds the dialog fragment by its tag. The second test builds a PermissionGroupAdapter directly
 * from a hand-made collections object. Both tests read the list through rows(), which creates and
 * binds every holder itself, so no RecyclerView layout pass is needed. After each click the main
 * looper must be idled, because fragment transactions run on a later looper pass.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permissions page, opened from a banner's permissions link. */
@RunWith(RobolectricTestRunner.class)
public class AdPermissionsDialogFragmentTest {

    /**
     * Built through setup(), so the activity is created, started and resumed before any test uses
     * it as a context or a host for views and fragments.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Each row of the list as "header" or "name: description". */
    private List<String> rows(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // Rows come back in adapter position order. This lets a test compare the whole list,
        // headers included, against one expected List.
        List<String> rows = new ArrayList<>();
        // Only gives onCreateViewHolder a parent to inflate against. It is never attached to the
        // activity.
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Uses the view type of each position so that headers and entries are inflated with
            // their own layouts.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            TextView label = holder.itemView.findViewById(R.id.tapad_permission_label);
            // A holder whose view has a tapad_permission_label is taken as a header. Any other
            // holder must have both name and desc views, or the cast and getText fail. For
            // example, an entry named "Internet" with the description "Loads levels." gives the
            // row "Internet: Loads levels.".
            rows.add(label != null ? label.getText().toString()
                    : ((TextView) holder.itemView.findViewById(R.id.tapad_permission_name)).getText() + ": "
                    + ((TextView) holder.itemView.findViewById(R.id.tapad_permission_desc)).getText());
        }
        return rows;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bannerPermissionsLinkOpensTheGroupedListFullScreen() throws Exception {
        // Try-with-resources closes the stub even when an assertion fails partway through.
        try (AdServiceStub stub = AdServiceStub.start(AdServiceStub.sample())) {
            PortraitBannerView banner = new PortraitBannerView(activity);
            activity.setContentView(banner);
            // No listener is passed. The cast selects the render overload that takes a
            // BannerInteractionListener.
            banner.render(activity, stub.adInfos().get(0), null, (TapBannerAd.BannerInteractionListener) null);
            banner.findViewById(R.id.tapad_banner_permission).performClick();
            // Runs the pending fragment transaction. Without this idle, findFragmentByTag would
            // still return null.
            shadowOf(Looper.getMainLooper()).idle();

            AdPermissionsDialogFragment dialog = (AdPermissionsDialogFragment)
                    activity.getFragmentManager().findFragmentByTag(AdPermissionsDialogFragment.TAG);
            assertTrue(dialog.getDialog().isShowing());
            // Tests only the FLAG_FULLSCREEN bit, so other window flags do not affect the check.
            assertTrue((dialog.getDialog().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals(activity.getString(R.string.tapad_permissions_title),
                    ((TextView) dialog.getView().findViewById(R.id.tapad_permissions_title)).getText().toString());
            RecyclerView list = dialog.getView().findViewById(R.id.tapad_permissions_list);
            // The general header comes first with its entries, then the sensitive header with its
            // entries. The names and descriptions come from the stub's sample document.
            assertEquals(List.of(activity.getString(R.string.tapad_permissions_general), "Internet: Loads levels.",
                    activity.getString(R.string.tapad_permissions_sensitive), "Location: Finds nearby players.",
                    "Phone state: Keeps the game session."), rows(list.getAdapter()));

            dialog.getView().findViewById(R.id.tapad_permissions_close).performClick();
            // Lets the dismissal run before isAdded is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isAdded());
        }
    }

    /** A group in the document's shape, through the entities' own keys. */
    private static JSONObject group(String... permissions) throws Exception {
        // Keys are not written as literals. Each key is what the entity's own helper call gives
        // for a slice of its table. Each permission becomes one entry whose description is "uses "
        // followed by the name. With no arguments the contents array is empty.
        short[] t = PermissionGroup.getEncodedBytes();
        JSONArray contents = new JSONArray();
        for (String permission : permissions) {
            contents.put(new JSONObject()
                    .put(ImageInfoFormatter.decodeString(PermissionContent.getEncodedBytes(), 0, 5, 649), permission)
                    .put(ImageInfoFormatter.decodeString(PermissionContent.getEncodedBytes(), 5, 11, 2159), "uses " + permission));
        }
        return new JSONObject().put(CallbackRegistry.decode(t, 0, 4, 2916), "group")
                .put(CallbackRegistry.decode(t, 4, 11, 1806), contents);
    }

    @Test
    public void groupsWithoutEntriesAreLeftOut() throws Exception {
        short[] t = AdPermissionCollections.getShortTable();
        // The first key is the slot that AdDocuments.permissions fills with the sensitive group.
        // Here it gets one entry, and the other slot gets a group with no entries.
        AdPermissionCollections collections = new AdPermissionCollections(new JSONObject()
                .put(StateDispatcher.decode(t, 0, 21, 1769), group("Camera"))
                .put(PermissionDialogs.decode(t, 21, 19, 446), group()));
        // Only the sensitive header and its single row appear. The general group, with an empty
        // contents array, contributes neither a header nor rows.
        assertEquals(List.of(activity.getString(R.string.tapad_permissions_sensitive), "Camera: uses Camera"),
                rows(new PermissionGroupAdapter(ImageInfoFormatter.generalGroupOf(collections),
                        StateDispatcher.sensitiveGroupOf(collections), activity)));
    }
}
