/*
 * Groups the listener a banner ad calls when it is clicked or closed.
 */
package com.tapsdk.tapad;

public final class TapBannerAd {

    public interface BannerInteractionListener {
        void onBannerClick();

        void onBannerClose();
    }
}
