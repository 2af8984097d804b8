/*
 * Reads the default images from an ad configuration and reports a stack frame above the caller.
 */
package com.tapsdk.tapad.internal.download.lib.factory;

import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.AdConfiguration;

public final class ImageInfoFactory {
    public static DefaultImages extractImages(AdConfiguration configuration) {
        return configuration.defaultImages;
    }

    /**
     * Frame 0 is this method and frame 1 is its caller, so index 2 is the caller's caller. A
     * shorter trace throws ArrayIndexOutOfBoundsException.
     */
    public static Object getSource() {
        return new Throwable().getStackTrace()[2];
    }
}
