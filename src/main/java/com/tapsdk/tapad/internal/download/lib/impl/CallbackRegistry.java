/*
 * Casts an Object to AdInfo and returns its trackId; a non-AdInfo argument throws
 * ClassCastException.
 */
package com.tapsdk.tapad.internal.download.lib.impl;

import com.tapsdk.tapad.model.entities.AdInfo;

public final class CallbackRegistry {
    public static String getTrackId(Object adInfo) {
        return ((AdInfo) adInfo).trackId;
    }
}
