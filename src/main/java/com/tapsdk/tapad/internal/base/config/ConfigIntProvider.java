/*
 * Returns the extras map stored in a TrackADMessage.
 */
package com.tapsdk.tapad.internal.base.config;

import java.util.Map;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;

public final class ConfigIntProvider {
    public static Map<String, String> getExtras(TrackADMessage message) {
        return message.extras;
    }
}
