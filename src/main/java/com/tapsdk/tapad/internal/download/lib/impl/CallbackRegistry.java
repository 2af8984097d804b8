package com.tapsdk.tapad.internal.download.lib.impl;

public final class CallbackRegistry {
    public static String getTrackId(Object adInfo) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).trackId;
    }
}
