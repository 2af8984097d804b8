/*
 * Sets up the SDK once in onCreate and then picks a single show method from the launching intent.
 * Splash and banner views are created inside this activity and given anonymous listeners. The
 * reward path instead registers a bridge with RewardBridgeHolder and hands only the returned id to
 * a stub activity it starts. Orientation is sampled once and passed down, so each show method only
 * chooses between its landscape and portrait class.
 */
package com.weldador.hcx;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.ITapAd;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdImpl;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.RewardBridgeHolder;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.splash.LandscapeSplashView;
import com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

/**
 * The app's start: sets the SDK up with the app's own settings (res/values/app.xml), then shows the ad it is given
 * (extra {@link #EXTRA_AD}) on the SDK's screen named by {@link #EXTRA_SCREEN}: splash (default), banner or reward,
 * each in the orientation the device has. Each callback is printed.
 */
public class MainActivity extends Activity {

    public static final String EXTRA_AD = "ad";
    public static final String EXTRA_SCREEN = "screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Long.parseLong throws NumberFormatException if app_media_id is not a decimal long, which
        // stops onCreate before the SDK is initialised.
        TapAdConfig config = new TapAdConfig.Builder()
                .withMediaId(Long.parseLong(getString(R.string.app_media_id)))
                .withMediaKey(getString(R.string.app_media_key))
                .withMediaName(getString(R.string.app_media_name))
                .withMediaVersion(getString(R.string.app_media_version))
                .withGameChannel(getString(R.string.app_game_channel))
                .withTapClientId(getString(R.string.app_tap_client_id))
                .enableDebug(getResources().getBoolean(R.bool.app_debug))
                .build();
        // A new TapAdImpl is made on each onCreate and is not kept in a field after init.
        ITapAd tapAd = new TapAdImpl();
        tapAd.init(this, config);
        print("SDK initialised");

        // With no ad extra only a message is printed and nothing is shown, whatever the screen
        // extra says.
        AdInfo adInfo = getIntent().getParcelableExtra(EXTRA_AD);
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        // Read once from the configuration at creation; any value but landscape, including
        // undefined, selects the portrait classes.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (adInfo == null) {
            print("no ad given");
        } else if ("banner".equals(screen)) {
            showBanner(adInfo, landscape);
        } else if ("reward".equals(screen)) {
            showReward(adInfo, landscape);
        } else {
            showSplash(adInfo, landscape);
        }
    }

    private void showSplash(AdInfo adInfo, boolean landscape) {
        // Only skip and time-over are handled; both just print.
        TapSplashAd.AdInteractionListener listener = new TapSplashAd.AdInteractionListener() {
            @Override
            public void onAdSkip() {
                print("splash onAdSkip");
            }

            @Override
            public void onAdTimeOver() {
                print("splash onAdTimeOver");
            }
        };
        if (landscape) {
            LandscapeSplashView view = new LandscapeSplashView(this);
            // setContentView replaces the whole layout, so the splash view fills the window;
            // config gets the ad only after the view is attached.
            setContentView(view);
            view.config(adInfo, listener);
        } else {
            PortraitSplashView view = new PortraitSplashView(this);
            setContentView(view);
            view.config(adInfo, listener);
        }
    }

    private void showBanner(AdInfo adInfo, boolean landscape) {
        TapBannerAd.BannerInteractionListener listener = new TapBannerAd.BannerInteractionListener() {
            @Override
            public void onBannerClick() {
                print("banner onBannerClick");
            }

            @Override
            public void onBannerClose() {
                print("banner onBannerClose");
            }
        };
        // Full width, its own height, pinned to the bottom; addContentView adds the banner on top
        // of the existing content rather than replacing it.
        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (landscape) {
            LandscapeBannerView view = new LandscapeBannerView(this);
            addContentView(view, bottom);
            // The third argument is passed as null in both orientations.
            view.render(this, adInfo, null, listener);
        } else {
            PortraitBannerView view = new PortraitBannerView(this);
            addContentView(view, bottom);
            view.render(this, adInfo, null, listener);
        }
    }

    private void showReward(AdInfo adInfo, boolean landscape) {
        // Registration comes first because its int id, not the bridge object, is what the stub
        // activity's start method receives.
        int callbackId = RewardBridgeHolder.register(new RewardBridgeHolder.RewardBridge() {
            @Override
            public void onAdShow() {
                print("reward onAdShow");
            }

            @Override
            public void onAdClose() {
                print("reward onAdClose");
            }

            @Override
            public void onVideoComplete() {
                print("reward onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                print("reward onSkippedVideo");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                print("reward onRewardVerify " + rewardVerify + " " + rewardAmount + " " + rewardName + " " + code + " " + msg);
            }
        });
        // Space id and reward amount come from integer resources, user id and reward name from
        // strings.
        AdRequest adRequest = new AdRequest.Builder()
                .withSpaceId(getResources().getInteger(R.integer.app_space_id))
                .withUserId(getString(R.string.app_user_id))
                .withRewordName(getString(R.string.app_reward_name))
                .withRewordAmount(getResources().getInteger(R.integer.app_reward_amount))
                .build();
        if (landscape) {
            // The stub activity follows the same orientation choice as splash and banner.
            Stub_Standard_Landscape_Activity.start(this, adInfo, adRequest, callbackId);
        } else {
            Stub_Standard_Portrait_Activity.start(this, adInfo, adRequest, callbackId);
        }
    }

    /**
     * Every line gets the same MainActivity: prefix on standard output.
     */
    private static void print(String text) {
        System.out.println("MainActivity: " + text);
    }
}
