/*
 * Fetches the remote ad configuration for the configured media id and caches the last parsed
 * result for the screens to read. Nothing is sent until the Observable is subscribed. Each
 * subscription posts again and replaces the cache.
 */
package com.tapsdk.tapad.d;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.model.entities.AdConfiguration;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Fetches the SDK's remote configuration (POST config, body {"media_id": ...}) and keeps the last
 * one fetched for the screens.
 */
public class AdConfigRepository {

    private static final AdConfigRepository INSTANCE = new AdConfigRepository();

    /**
     * volatile so a configuration written on the fetching thread is seen by readers on the main
     * thread.
     */
    private volatile AdConfiguration configuration;

    public static AdConfigRepository getInstance() {
        return INSTANCE;
    }

    public Observable<AdConfiguration> fetchConfig(final TapAdConfig config) {
        return Observable.fromCallable(new Callable<AdConfiguration>() {
            @Override
            public AdConfiguration call() throws Exception {
                JSONObject body = new JSONObject().put("media_id", config.mMediaId);
                // Blocks the subscribing thread, so subscribe on a background scheduler. adNet()
                // is null before TapAdImpl registers it.
                String answer = NetClientRegistry.adNet().post("config", body.toString());
                // A parse error throws before this assignment, so the previous configuration stays
                // cached and the error reaches onError.
                configuration = new AdConfiguration(new JSONObject(answer));
                return configuration;
            }
        });
    }

    /** The last configuration fetched, null before the first answer. */
    public AdConfiguration getConfiguration() {
        return configuration;
    }
}
