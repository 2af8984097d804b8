/*
 * Handles a tap on the bottom banner's privacy text. It fetches the listener's activity and ad
 * info, reads the ad's privacy URL and shows it through PermissionDialogs.showDialog. onClick
 * steps through string states that StateDispatcher.dispatch maps to case numbers, so the order of
 * branches is set by that mapping rather than by the order of the cases. The two static accessors
 * each read a flag once per call and gate a field read on it, returning the field for a
 * non-negative flag and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.helpers.AdInfoHelper;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.util.flags.FlagHelper;
import com.tapsdk.tapad.internal.dispatch.StateDispatcher;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Privacy-text handler for a BottomBannerView: opens the ad's privacy URL in a web view dialog.
 */
/*internal*/ class BottomPrivacyClickListener implements View.OnClickListener {

    /**
     * The ad whose privacy URL is shown; onClick reads it only through getAdInfo.
     */
    final AdInfo info;
    /**
     * The host for the dialog; onClick reads it only through getActivity, which can yield null.
     */
    final Activity activity;
    final BottomBannerView bannerView;

    BottomPrivacyClickListener(BottomBannerView bannerView, Activity activity, AdInfo info) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // privacyUrl, targetActivity and adInfo start as null, and separate dispatch branches fill them
        // in. The dialog branch passes whatever they hold when it runs.
        String privacyUrl = null;
        Activity targetActivity = null;
        String state = "\u06df\u06df\u06e4";
        AdInfo adInfo = null;

        // Each branch sets the next state string and loops. Only the branch that returns ends the
        // click, so every other branch must reassign state or it runs again.
        while (true) {
            // dispatch maps the current state string to one of the case numbers; the mapping lives
            // in StateDispatcher.
            switch (StateDispatcher.dispatch((Object) state)) {
                case 1746692:
                    targetActivity = getActivity(this);
                    state = "\u06e4\u06e2\u06e1";
                    continue;
                case 1749635:
                    return;
                case 1751587:
                    adInfo = getAdInfo(this);
                    state = "\u06e5\u06e2\u06e3";
                    continue;
                case 1752550:
                    // This reads the privacy URL of the ad info fetched by getAdInfo. The getAdInfo
                    // branch must run first, or adInfo is still null.
                    privacyUrl = AdInfoUtils.getPrivacyUrl(adInfo);
                    state = "\u06e1\u06e8\u06df";
                    continue;
                default:
                    {
                        // The default branch catches every dispatch value not listed. A new state
                        // needs its own case, or it opens the dialog.
                        PermissionDialogs.showDialog(targetActivity, privacyUrl);
                        state = "\u06e2\u06e1\u06e2";
                        continue;
                    }
            }
        }
    }

    // Returns the listener's activity when the flag check passes, otherwise null.
    public static Activity getActivity(Object listener) {
        // The flag is read once, before the loop; a flag of zero counts as passing.
        int flag = FlagHelper.getFlag();
        // The start value suits the XOR below: 1616 ^ 0x661 = 49, so the first pass always reaches
        // the flag check.
        int state = 1616;

        while (true) {
            // The XOR runs at the top of every pass, so each value assigned below is stored
            // pre-XOR and decoded on the next pass.
            state ^= 0x661;
            fallback: {
                Activity result;
                switch (state) {
                    // No start or assigned value in this method leads to 14. Only 49, 204 and 239
                    // are reached.
                    case 14:
                        break fallback;
                    case 49:
                        // A non-negative flag sets 1709, and 1709 ^ 0x661 = 204, which returns the
                        // field. A negative flag sets 1678, and 1678 ^ 0x661 = 239, which takes
                        // the null branch.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The unchecked cast throws ClassCastException if listener is not a
                        // BottomPrivacyClickListener.
                        result = ((BottomPrivacyClickListener) listener).activity;
                        break;
                    case 239:
                        {
                            result = null;
                            // 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^ 0x6dd = 54 returns.
                            // The inner loop always ends after two passes with null.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Only case 204 gets here; case 239 returns from its inner loop.
                return result;
            }
            // Reached through break fallback, either from case 14 or from a negative flag at case
            // 49. On the next pass 1678 ^ 0x661 = 239.
            state = 1678;
        }
    }

    // Returns the listener's ad info when the flag check passes, otherwise null.
    public static AdInfo getAdInfo(Object listener) {
        // This is the same state walk as getActivity, gated on the helper flag. A flag of zero
        // passes.
        int flag = AdInfoHelper.getHelperFlag();
        // Same start value as getActivity: 1616 ^ 0x661 = 49 on the first pass.
        int state = 1616;

        while (true) {
            state ^= 0x661;
            fallback: {
                AdInfo result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // A non-negative flag stores 1709, which decodes to 204 and returns info.
                        // A negative flag falls to 1678, which decodes to 239 and returns null.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The ad info passed to the constructor, unchanged because the field is
                        // final.
                        result = ((BottomPrivacyClickListener) listener).info;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            // Reached only through break fallback; the next XOR turns 1678 into 239.
            state = 1678;
        }
    }
}
