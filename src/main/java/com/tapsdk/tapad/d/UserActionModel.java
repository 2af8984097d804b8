/*
 * Turns an array of UserAction into the upload body and posts it when the Observable is
 * subscribed. The reply is parsed into a UserActionResult, which is returned only when its code is
 * 0.
 */
package com.tapsdk.tapad.d;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.internal.j.c.ApiException;
import com.tapsdk.tapad.model.entities.UserActionResult;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads the user's actions (POST user_action, body {"media_id": ..., "actions": [{"action_time",
 * "action_type", "amount", "win_status"}]}). An answer with a code other than 0 is an ApiException.
 */
public class UserActionModel {

    public Observable<UserActionResult> upload(final UserAction[] actions, final TapAdConfig config) {
        return Observable.fromCallable(new Callable<UserActionResult>() {
            @Override
            public UserActionResult call() throws Exception {
                JSONArray list = new JSONArray();
                // An empty array still posts, with an empty actions list; a null array throws
                // NullPointerException on subscription.
                for (UserAction action : actions) {
                    list.put(new JSONObject().put("action_time", action.actionTime).put("action_type", action.actionType)
                            .put("amount", action.amount).put("win_status", action.winStatus));
                }
                JSONObject body = new JSONObject().put("media_id", config.mMediaId).put("actions", list);
                // Blocks the subscribing thread, so subscribe on a background scheduler.
                UserActionResult result = new UserActionResult(new JSONObject(
                        NetClientRegistry.adNet().post("user_action", body.toString())));
                // Any non-zero code, such as 1 with its message, becomes an ApiException delivered
                // to onError instead of a result.
                if (result.code != 0) {
                    throw new ApiException(result.code, result.message);
                }
                return result;
            }
        });
    }
}
