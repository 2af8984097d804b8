/*
 * Lets the host app replace the SDK's defaults for the app list, location, device id and tracking
 * value by subclassing and overriding only the methods whose answers differ.
 */
package com.tapsdk.tapad;

/**
 * What the host app lets the SDK do and what it supplies in place of the device's own values;
 * handed in through TapAdConfig.Builder.withCustomController. Override what differs.
 */
public abstract class TapAdCustomController {
    /** True restricts the installed-package query to its limited mode. */
    public boolean isLimitAppList() {
        return false;
    }

    /** False makes the SDK use getLocation() in place of the device's location. */
    public boolean isCanUseLocation() {
        return true;
    }

    public TapAdLocation getLocation() {
        // The default supplies no location at all.
        return null;
    }

    /** A device id the host supplies; null or empty lets the SDK record its own. */
    public String getDeviceId() {
        return null;
    }

    /** A value added to every tracked network event; null or empty adds none. */
    public String getTrackValue() {
        return null;
    }
}
