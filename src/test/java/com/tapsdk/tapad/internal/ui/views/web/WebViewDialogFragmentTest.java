/*
 * Opens the privacy page the way a user would. setUp renders a portrait banner with the stub's
 * first ad, clicks its privacy link, and idles the main looper so the fragment transaction runs.
 * It then keeps the fragment and the shadow of its ADWebView. Tests read what the page loaded and
 * press its buttons through click(), which idles as well, so a dismissal has finished before
 * isAdded is checked.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stubs.AdServiceStub;
import com.weldador.hcx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The privacy page, opened from a banner's privacy link. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDialogFragmentTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private AdServiceStub stub;
    private AdInfo adInfo;
    private WebViewDialogFragment dialog;
    private ShadowWebView page;

    @Before
    public void setUp() throws Exception {
        stub = AdServiceStub.start(AdServiceStub.sample());
        adInfo = stub.adInfos().get(0);
        PortraitBannerView banner = new PortraitBannerView(activity);
        activity.setContentView(banner);
        banner.render(activity, adInfo, null, (TapBannerAd.BannerInteractionListener) null);
        banner.findViewById(R.id.tapad_banner_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (WebViewDialogFragment) activity.getFragmentManager().findFragmentByTag(WebViewDialogFragment.TAG);
        // The shadow records loaded URLs and goBack calls, and lets a test set canGoBack.
        page = shadowOf((ADWebView) dialog.getView().findViewById(R.id.tapad_web_view));
    }

    @After
    public void tearDown() {
        stub.close();
    }

    private void click(int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void privacyLinkLoadsTheAdsPrivacyPageFullScreen() {
        assertEquals(adInfo.privacyUrl, page.getLastLoadedUrl());
        // The sample's privacy URL lies on the server named by the tapad.server system property,
        // so the page is served by the stub.
        assertTrue(adInfo.privacyUrl.startsWith(System.getProperty("tapad.server")));
        WindowManager.LayoutParams window = dialog.getDialog().getWindow().getAttributes();
        // Both dimensions are MATCH_PARENT, and the fullscreen flag is checked as well, so the
        // page covers the screen.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.height);
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        click(R.id.tapad_web_close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backGoesBackInThePageHistoryBeforeItCloses() {
        // With history available, back calls goBack once and leaves the dialog open.
        page.setCanGoBack(true);
        click(R.id.tapad_web_back);
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(dialog.isAdded());

        // With no history left, back does not call goBack again (the count stays 1) and closes the
        // dialog instead.
        page.setCanGoBack(false);
        click(R.id.tapad_web_back);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(dialog.isAdded());
    }
}
