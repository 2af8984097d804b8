/*
 * Handles a click on a view by showing a permission dialog for an ad. onClick runs a loop in which
 * StateDispatcher.dispatch turns a state string into the next step. The steps fetch the host
 * activity and the ad info through the static accessors, turn the ad info into permission
 * collections with JsonStringReader, and pass both to PermissionDialogs. Each accessor returns its
 * field only when a flag from FlagHelper or AdInfoParser passes a sign check, and returns null
 * otherwise. The three fields are set once in the constructor and are never reassigned.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.util.flags.FlagHelper;
import com.tapsdk.tapad.internal.dispatch.StateDispatcher;
import com.tapsdk.tapad.internal.parser.AdInfoParser;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;

/*internal*/ class PermissionClickListener implements View.OnClickListener {

    /**
     * This ad is the source of the permission collections shown on click, and it is read through
     * getAdInfo.
     */
    final AdInfo info;
    /**
     * This activity hosts the permission dialog, and it is read through getActivity.
     */
    final Activity activity;
    final BottomBannerView bannerView;

    PermissionClickListener(BottomBannerView bannerView, Activity activity, AdInfo info) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // These locals start as null and are filled by the dispatched steps. The dialog step uses
        // whatever they hold when it runs, so it gets null unless the fetch steps ran before it.
        AdPermissionCollections permissions = null;
        Activity targetActivity = null;
        String state = "\u06e1\u06e4";
        AdInfo adInfo = null;

        while (true) {
            // Each case performs one step and sets the next state string, and the loop exits only
            // through the case that returns.
            switch (StateDispatcher.dispatch((Object) state)) {
                case 56355:
                    targetActivity = getActivity(this);
                    state = "\u06e6\u06e7\u06e8";
                    continue;
                case 1750540:
                    return;
                case 1753608:
                    {
                        PermissionDialogs.showPermissionDialog(targetActivity, permissions);
                        state = "\u06e3\u06df\u06e8";
                        continue;
                    }
                case 1753671:
                    adInfo = getAdInfo(this);
                    state = "\u06e6\u06e3\u06e8";
                    continue;
                default:
                    // Any dispatch number not matched above lands here and converts the fetched ad
                    // info into permission collections.
                    permissions = JsonStringReader.getPermissionCollections(adInfo);
                    state = "\u06e6\u06e5\u06e7";
                    continue;
            }
        }
    }

    // Returns the listener's activity when the flag check passes, otherwise null.
    public static Activity getActivity(Object listener) {
        // The state goes 1616 XOR 0x661 = 49. A flag of zero or more sets 1709, which XORs to 204
        // and returns the field. A negative flag falls through to 1678, which XORs to 239, and
        // there the inner loop steps 1740 to 17, then 1771 to 54, and returns null.
        int flag = FlagHelper.getFlag();
        int state = 1616;

        while (true) {
            state ^= 0x661;
            fallback: {
                Activity result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast throws ClassCastException if the argument is not a
                        // PermissionClickListener.
                        result = ((PermissionClickListener) listener).activity;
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
            state = 1678;
        }
    }

    // Returns the listener's ad info when the flag check passes, otherwise null.
    public static AdInfo getAdInfo(Object listener) {
        // This follows the same state walk as getActivity, but the test is flag > 0, so a flag of
        // zero returns null here while getActivity accepts it.
        int flag = AdInfoParser.getParserFlag();
        int state = 1616;

        while (true) {
            state ^= 0x661;
            fallback: {
                AdInfo result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((PermissionClickListener) listener).info;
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
            state = 1678;
        }
    }
}
