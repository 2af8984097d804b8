/*
 * Exercises the portrait, landscape, bottom and right banner views on a Robolectric MainActivity,
 * with a local ad service stub serving the sample download ad. setUp starts the stub, resets the
 * SDK and builds an activity allowed to request package installs. Helpers render banners alone or
 * through the app's banner screen, build a deep-link ad, register a fake installed game and find
 * views in a hierarchy. The tests cover text taken from the ad, click routing to links, launched
 * apps and downloads, the privacy and permission dialogs, and how the button follows a
 * DownloadPresenter's state, which one test sets by reflection. Reports to the stub happen
 * asynchronously, so they are counted under await.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tapsdk.tapad.SdkReset;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdInfoResult;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.MainActivity;
import com.weldador.hcx.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The four banner views on an initialised SDK, with the ad service stand-in serving the sample (download) ad. */
@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

    /**
     * The button reads Open once installGame registers this name, so the sample ad targets this
     * package.
     */
    static final String PACKAGE = "com.example.standin.game";

    AdServiceStub stub;
    Activity activity;
    final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        stub = AdServiceStub.start(AdServiceStub.sample());
        SdkReset.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Allowing package installs lets the download test reach the install intent it checks.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void tearDown() {
        stub.close();
    }

    /**
     * Only standalone passes this listener; the other renders pass null, so their clicks add
     * nothing to heard.
     */
    final TapBannerAd.BannerInteractionListener listener = new TapBannerAd.BannerInteractionListener() {
        public void onBannerClick() {
            heard.add("click");
        }

        public void onBannerClose() {
            heard.add("close");
        }
    };

    /** The app's start showing the ad on its standalone banner. */
    PortraitBannerView appBanner(AdInfo ad) {
        // Replaces the activity with one launched on the ad and the banner screen; later
        // started-activity checks use this new activity, which is why the field is reassigned.
        Intent start = new Intent(activity, MainActivity.class).putExtra(MainActivity.EXTRA_AD, ad).putExtra(MainActivity.EXTRA_SCREEN, "banner");
        activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // MainActivity builds the banner itself, so it is found by searching the decor view.
        return find((ViewGroup) activity.getWindow().getDecorView(), PortraitBannerView.class);
    }

    /** A standalone banner rendered as the app renders it, its listener recording into {@link #heard}. */
    <T extends View> T standalone(T view, AdInfo ad) {
        // Any view that is not portrait is cast to LandscapeBannerView, so a bottom or right view
        // here would throw ClassCastException.
        if (view instanceof PortraitBannerView) {
            ((PortraitBannerView) view).render(activity, ad, null, listener);
        } else {
            ((LandscapeBannerView) view).render(activity, ad, null, listener);
        }
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The sample ad with both interactions turned into a deep link (type 2): not a download ad. */
    public static AdInfo linkAd() throws Exception {
        // The sample's {server} placeholder is filled from the tapad.server system property.
        JSONObject document = new JSONObject(AdServiceStub.sample().replace("{server}", System.getProperty("tapad.server")));
        // The array key and the link's field names come from encoded tables through decode
        // helpers; the link sets one field to 2, one to the game URI and one to an empty string.
        JSONObject ad = document.getJSONArray(ApkInfoSerializer.decode(AdInfoResult.getShortTable(), 0, 3, 1775)).getJSONObject(0);
        short[] t = InteractionInfo.loadEncodedValues();
        JSONObject link = new JSONObject().put(JsonObjectReader.decode(t, 0, 16, 2210), 2)
                .put(ArrayDecoder.decode(t, 16, 12, 1483), "game://open").put(ApkInfoSerializer.decode(t, 28, 6, 2765), "");
        // The same link object backs both the button and the view interaction, so the card area
        // opens it too.
        return new AdInfo(ad.put("btn_interaction_info", link).put("view_interaction_info", link));
    }

    /**
     * Installs the package and a launcher entry so that a launch intent for it resolves to
     * PACKAGE.Main.
     */
    void installGame() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = PACKAGE;
        launcher.activityInfo.name = PACKAGE + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE), launcher);
    }

    static String text(View banner, int id) {
        return ((TextView) banner.findViewById(id)).getText().toString();
    }

    static int visibility(View banner, int id) {
        return banner.findViewById(id).getVisibility();
    }

    /**
     * Searches depth first and returns the first match in child order, or null if there is none; a
     * matching group is returned without searching inside it.
     */
    static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Idles before each 10 ms sleep, for at most 500 tries; InterruptedException becomes
     * AssertionError so callers need no throws clause.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void standaloneBannerShowsTheAd() {
        // Every expected text comes from the sample ad the stub serves; the rating, logo image and
        // close button must all be visible.
        PortraitBannerView view = appBanner(stub.adInfos().get(0));
        assertEquals("Stand-in Game", text(view, R.id.tapad_banner_title));
        assertEquals("A game named by the ad service stand-in.", text(view, R.id.tapad_banner_desc));
        assertEquals(View.VISIBLE, visibility(view, R.id.tapad_banner_score_layout));
        assertEquals("Version 1.0.2", text(view, R.id.tapad_banner_version));
        assertEquals("Stand-in Studio", text(view, R.id.tapad_banner_supplier));
        assertEquals("AD", text(view, R.id.tapad_banner_logo_text));
        assertEquals(View.VISIBLE, visibility(view, R.id.tapad_banner_logo_image));
        assertEquals("Download", text(view, R.id.tapad_banner_button));
        assertEquals(View.VISIBLE, visibility(view, R.id.tapad_banner_close));
        // The view report and the icon fetch arrive asynchronously, so each hit is awaited and
        // must be counted exactly once.
        await(() -> stub.hits("/monitor/view").size() == 1 && stub.hits("/files/icon.png").size() == 1);
    }

    @Test
    public void buttonOfALinkAdReportsTheClickThenOpensTheLink() throws Exception {
        // A link ad labels its button Play; the click starts ACTION_VIEW on the link URI, and the
        // click report follows asynchronously.
        PortraitBannerView view = appBanner(linkAd());
        assertEquals("Play", text(view, R.id.tapad_banner_button));
        view.findViewById(R.id.tapad_banner_button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("game://open", opened.getDataString());
        await(() -> stub.hits("/monitor/click").size() == 1);
    }

    @Test
    public void buttonOpensTheInstalledApp() {
        // With the game installed, the button reads Open and launches the game's package; no
        // listener is passed here.
        installGame();
        LandscapeBannerView view = new LandscapeBannerView(activity);
        view.render(activity, stub.adInfos().get(0), null, null);
        assertEquals("Open", text(view, R.id.tapad_banner_button));
        view.findViewById(R.id.tapad_banner_button).performClick();
        assertEquals(PACKAGE, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        await(() -> stub.hits("/monitor/click").size() == 1);
    }

    @Test
    public void buttonDownloadsWithProgressThenInstalls() {
        PortraitBannerView view = standalone(new PortraitBannerView(activity), stub.adInfos().get(0));
        // The click starts the download; once it is COMPLETE, the bar is full, the button reads
        // Install and an APK install intent has started. heard holds only the click.
        view.findViewById(R.id.tapad_banner_button).performClick();
        await(() -> view.downloadPresenter.getState() == DownloadState.COMPLETE);
        assertEquals(100, ((ProgressBar) view.findViewById(R.id.tapad_banner_progress)).getProgress());
        assertEquals("Install", text(view, R.id.tapad_banner_button));
        assertEquals(View.VISIBLE, visibility(view, R.id.tapad_banner_button));
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
        assertEquals(List.of("click"), heard);
        await(() -> stub.hits("/monitor/click").size() == 1 && stub.hits("/apk_info").size() == 1);
    }

    @Test
    public void cardAreaRunsItsInteraction() throws Exception {
        BottomBannerView view = new BottomBannerView(activity);
        // Bottom banners take a DownloadPresenter and no listener; clicking the card area opens
        // the deep link.
        view.render(activity, linkAd(), new DownloadPresenter(activity, null));
        view.findViewById(R.id.tapad_banner_ads).performClick();
        assertEquals("game://open", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void linksOpenThePrivacyPageAndThePermissions() {
        AdInfo ad = stub.adInfos().get(0);
        // One presenter is shared by all four views, so each renders against the same download
        // state.
        DownloadPresenter presenter = new DownloadPresenter(activity, null);
        BottomBannerView bottom = new BottomBannerView(activity);
        bottom.render(activity, ad, presenter);
        RightBannerView right = new RightBannerView(activity);
        right.render(activity, ad, presenter);
        PortraitBannerView portrait = new PortraitBannerView(activity);
        portrait.render(activity, ad, presenter, null);
        LandscapeBannerView landscape = new LandscapeBannerView(activity);
        landscape.render(activity, ad, presenter, null);
        for (View view : new View[]{bottom, right, portrait, landscape}) {
            view.findViewById(R.id.tapad_banner_privacy).performClick();
            // Showing a dialog fragment is a pending transaction, so it is run before the fragment
            // is looked up by tag.
            activity.getFragmentManager().executePendingTransactions();
            WebViewDialogFragment web = (WebViewDialogFragment) activity.getFragmentManager().findFragmentByTag(WebViewDialogFragment.TAG);
            // The message names the view class, so a failure shows which banner lacks the link.
            assertNotNull(view.getClass().getSimpleName(), web);
            web.dismiss();
            view.findViewById(R.id.tapad_banner_permission).performClick();
            activity.getFragmentManager().executePendingTransactions();
            AdPermissionsDialogFragment permissions = (AdPermissionsDialogFragment) activity.getFragmentManager()
                    .findFragmentByTag(AdPermissionsDialogFragment.TAG);
            assertNotNull(view.getClass().getSimpleName(), permissions);
            permissions.dismiss();
            // Running the dismissals here leaves no dialog behind for the next view's lookup.
            activity.getFragmentManager().executePendingTransactions();
        }
    }

    @Test
    public void standaloneBannerClickAndCloseTellTheListener() {
        PortraitBannerView view = standalone(new PortraitBannerView(activity), stub.adInfos().get(0));
        view.findViewById(R.id.tapad_banner_ads).performClick();
        assertEquals(List.of("click"), heard);
        // Close takes the view out of its parent and calls onBannerClose, after the earlier click
        // entry.
        view.findViewById(R.id.tapad_banner_close).performClick();
        assertNull(view.getParent());
        assertEquals(List.of("click", "close"), heard);

        LandscapeBannerView landscape = standalone(new LandscapeBannerView(activity), stub.adInfos().get(0));
        landscape.findViewById(R.id.tapad_banner_ads).performClick();
        landscape.findViewById(R.id.tapad_banner_close).performClick();
        assertNull(landscape.getParent());
        assertEquals(List.of("click", "close", "click", "close"), heard);
    }

    @Test
    public void rightBannerMeasuresItsCardOnlyOnItsFirstLayout() {
        RightBannerView right = new RightBannerView(activity);
        right.render(activity, stub.adInfos().get(0), new DownloadPresenter(activity, null));
        // At a height of 1000 px the card shows its score layout after the first layout pass.
        activity.addContentView(right, new FrameLayout.LayoutParams(400, 1000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, visibility(right, R.id.tapad_banner_score_layout));
        // Shrinking to 20 px forces another layout; the score layout keeps the visibility it got
        // on the first pass.
        right.setLayoutParams(new FrameLayout.LayoutParams(400, 20));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, right.getHeight());
        assertEquals("the layout listener removed itself", View.VISIBLE, visibility(right, R.id.tapad_banner_score_layout));
    }

    /** Puts the presenter in a state with a progress, as its download would. */
    static void set(DownloadPresenter presenter, DownloadState state, int progress) throws Exception {
        // Writes the private fields state and progress directly, so renaming either field breaks
        // this helper.
        Field stateField = DownloadPresenter.class.getDeclaredField("state");
        stateField.setAccessible(true);
        stateField.set(presenter, state);
        Field progressField = DownloadPresenter.class.getDeclaredField("progress");
        progressField.setAccessible(true);
        progressField.setInt(presenter, progress);
    }

    @Test
    public void buttonFollowsTheDownloadState() throws Exception {
        AdInfo ad = stub.adInfos().get(0);
        AdInfo link = linkAd();
        DownloadPresenter presenter = new DownloadPresenter(activity, null);
        // Each pass builds all four views and uses only the one at index i, so every type starts
        // from a fresh view.
        for (int i = 0; i < 4; i++) {
            View[] views = {new BottomBannerView(activity), new RightBannerView(activity), new PortraitBannerView(activity),
                    new LandscapeBannerView(activity)};
            View view = views[i];
            // A view reads the presenter's state only when rendered, so every set is followed by
            // render.run.
            Runnable render = () -> {
                if (view instanceof BottomBannerView) {
                    ((BottomBannerView) view).render(activity, ad, presenter);
                } else if (view instanceof RightBannerView) {
                    ((RightBannerView) view).render(activity, ad, presenter);
                } else if (view instanceof PortraitBannerView) {
                    ((PortraitBannerView) view).render(activity, ad, presenter, null);
                } else {
                    ((LandscapeBannerView) view).render(activity, ad, presenter, null);
                }
            };
            String name = view.getClass().getSimpleName();
            ProgressBar bar = view.findViewById(R.id.tapad_banner_progress);

            set(presenter, DownloadState.IDLE, 0);
            render.run();
            assertEquals(name, "Download", text(view, R.id.tapad_banner_button));
            assertEquals(name, View.GONE, visibility(view, R.id.tapad_banner_download));

            set(presenter, DownloadState.DOWNLOADING, 3);
            render.run();
            assertEquals(name, View.VISIBLE, visibility(view, R.id.tapad_banner_download));
            assertEquals(name, View.GONE, visibility(view, R.id.tapad_banner_button));
            // A progress of 3 is expected to show as 10 while 45 shows as 45, so small progress
            // values are shown raised.
            assertEquals(name, 10, bar.getProgress());
            set(presenter, DownloadState.DOWNLOADING, 45);
            render.run();
            assertEquals(name, 45, bar.getProgress());

            set(presenter, DownloadState.COMPLETE, 100);
            render.run();
            assertEquals(name, "Install", text(view, R.id.tapad_banner_button));
            assertEquals(name, View.VISIBLE, visibility(view, R.id.tapad_banner_button));
            assertEquals(name, View.GONE, visibility(view, R.id.tapad_banner_download));

            set(presenter, DownloadState.FAILED, 45);
            render.run();
            assertEquals(name, "Download", text(view, R.id.tapad_banner_button));
            assertEquals(name, View.GONE, visibility(view, R.id.tapad_banner_download));
        }
        // Once the game is installed, an IDLE download shows Open in the installed text color,
        // while a link ad on the same view still shows Play.
        installGame();
        set(presenter, DownloadState.IDLE, 0);
        RightBannerView right = new RightBannerView(activity);
        right.render(activity, ad, presenter);
        assertEquals("Open", text(right, R.id.tapad_banner_button));
        assertEquals(activity.getResources().getColor(R.color.tapad_banner_installed_text),
                ((TextView) right.findViewById(R.id.tapad_banner_button)).getCurrentTextColor());
        right.render(activity, link, presenter);
        assertEquals("Play", text(right, R.id.tapad_banner_button));
    }
}
