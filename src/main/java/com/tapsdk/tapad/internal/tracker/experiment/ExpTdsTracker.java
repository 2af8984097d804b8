package com.tapsdk.tapad.internal.tracker.experiment;

import android.content.Context;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tracker that ExpTdsTrackerConfig configures: started once per config (by its ids), it posts
 * each event with its config's app id and channels to track under the base URL, through the client
 * of TapAdImpl.initAdRecordNet. Events for ids that were never started, or sent before that client
 * is registered, are dropped.
 */
public class ExpTdsTracker {

    private static final ExpTdsTracker INSTANCE = new ExpTdsTracker();

    private final Map<String, ExpTdsTrackerConfig> configs = new ConcurrentHashMap<>();

    public static ExpTdsTracker getInstance() {
        return INSTANCE;
    }

    public void start(ExpTdsTrackerConfig config, Context context) {
        configs.put(config.ids, config);
    }

    public Channel withIds(int ids) {
        return new Channel(configs.get(String.valueOf(ids)));
    }

    /** The tracker of one started config. */
    public static class Channel {

        private final ExpTdsTrackerConfig config;

        Channel(ExpTdsTrackerConfig config) {
            this.config = config;
        }

        public void send(TrackingEvent event) {
            NetResult net = NetClientRegistry.adRecordNet();
            if (config == null || net == null) {
                return;
            }
            JSONObject body = new JSONObject();
            try {
                body.put("ids", config.ids).put("app_id", config.appId).put("channels", config.channels)
                        .put("properties", event.properties);
            } catch (JSONException e) {
                return;
            }
            Request request = new Request.Builder().url(net.url("track")).tag(net.getTag())
                    .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString())).build();
            net.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
