/*
 * Builds the reward-check body from the ad request, the ad's track id and the media id, and posts
 * it to reward when the Observable is subscribed. Each subscription sends a new request; nothing
 * is cached.
 */
package com.tapsdk.tapad.data;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * The reward check: asks the ad service whether the ad's reward is earned, through the SDK's ad
 * net set-up. A failed request or an answer that is no JSON ends the Observable with the error.
 */
public class RewardLoader {

    public Observable<RewardResult> load(final AdRequest adRequest, final AdInfo adInfo, final TapAdConfig config) {
        return Observable.fromCallable(new Callable<RewardResult>() {
            @Override
            public RewardResult call() throws Exception {
                // JSONObject.put with a null value removes the key, so a null userId, rewardName
                // or extra1 leaves that field out of the body.
                JSONObject body = new JSONObject()
                        .put("media_id", config.mMediaId)
                        .put("track_id", adInfo.trackId)
                        .put("space_id", adRequest.spaceId)
                        .put("user_id", adRequest.userId)
                        .put("reward_name", adRequest.rewardName)
                        .put("reward_amount", adRequest.rewardAmount)
                        .put("extra1", adRequest.extra1);
                // Blocks the subscribing thread. The answer is parsed as one JSON object, and a
                // parse error goes to onError.
                return new RewardResult(new JSONObject(NetClientRegistry.adNet().post("reward", body.toString())));
            }
        });
    }
}
