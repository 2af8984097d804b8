/*
 * Runs the shared reward-screen checks of RewardActivityTests against the landscape activity,
 * under Robolectric's "land" qualifier. Each hook forwards to a static method of
 * Stub_Standard_Landscape_Activity.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.media.MediaPlayer;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The landscape reward screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class StubStandardLandscapeActivityTest extends RewardActivityTests<Stub_Standard_Landscape_Activity> {

    /**
     * Hands the base checks the activity class and the id of the landscape banner view.
     */
    public StubStandardLandscapeActivityTest() {
        super(Stub_Standard_Landscape_Activity.class, R.id.tapad_reward_landscape_banner);
    }

    void start(Activity host, AdInfo ad, AdRequest request, int bridgeId) {
        Stub_Standard_Landscape_Activity.start(host, ad, request, bridgeId);
    }

    MediaPlayer player() {
        return Stub_Standard_Landscape_Activity.getMediaPlayer(activity);
    }

    /**
     * Asks the activity whether its abort-reward UI has been shown.
     */
    boolean abortRewardUIShowed() {
        return Stub_Standard_Landscape_Activity.getAbortRewardUIShowed(activity);
    }
}
