/*
 * Runs the shared reward-screen checks of RewardActivityTests against the portrait activity, in
 * Robolectric's default configuration. Each hook forwards to a static method of
 * Stub_Standard_Portrait_Activity.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.media.MediaPlayer;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.weldador.hcx.R;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The portrait reward screen. */
@RunWith(RobolectricTestRunner.class)
public class StubStandardPortraitActivityTest extends RewardActivityTests<Stub_Standard_Portrait_Activity> {

    /**
     * Hands the base checks the activity class and the id of the portrait banner view.
     */
    public StubStandardPortraitActivityTest() {
        super(Stub_Standard_Portrait_Activity.class, R.id.tapad_reward_portrait_banner);
    }

    void start(Activity host, AdInfo ad, AdRequest request, int bridgeId) {
        Stub_Standard_Portrait_Activity.start(host, ad, request, bridgeId);
    }

    MediaPlayer player() {
        return Stub_Standard_Portrait_Activity.getMediaPlayer(activity);
    }

    /**
     * The portrait activity's accessor is isAbortRewardUIShowed, where the landscape one's is
     * getAbortRewardUIShowed.
     */
    boolean abortRewardUIShowed() {
        return Stub_Standard_Portrait_Activity.isAbortRewardUIShowed(activity);
    }
}
