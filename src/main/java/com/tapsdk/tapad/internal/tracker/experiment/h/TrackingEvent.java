package com.tapsdk.tapad.internal.tracker.experiment.h;

import org.json.JSONException;
import org.json.JSONObject;

/** One event for the tracker: the properties of a request to the ad service. */
public class TrackingEvent {

    public final JSONObject properties = new JSONObject();

    public TrackingEvent put(String name, Object value) {
        try {
            properties.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public TrackingEvent setUrl(String url) {
        return put("url", url);
    }

    public TrackingEvent setCode(int code) {
        return put("code", code);
    }

    public TrackingEvent setMessage(String message) {
        return put("message", message);
    }

    public TrackingEvent setClient(String client) {
        return put("client", client);
    }

    public TrackingEvent setProtocol(String protocol) {
        return put("protocol", protocol);
    }

    public TrackingEvent setDuration(long millis) {
        return put("duration", millis);
    }

    public TrackingEvent setContentLength(long length) {
        return put("content_length", length);
    }

    public TrackingEvent setCid(String cid) {
        return put("cid", cid);
    }

    public TrackingEvent setController(String value) {
        return put("controller", value);
    }

    public TrackingEvent setFlag(String flag) {
        return put("flag", flag);
    }

    public TrackingEvent setError(String error) {
        return put("error", error);
    }
}
