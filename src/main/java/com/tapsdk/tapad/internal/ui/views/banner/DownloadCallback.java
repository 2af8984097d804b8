/*
 * Keeps a banner's interaction layout in step with its download task by implementing the
 * DownloadPresenter.TaskInfo callbacks. Start, pause and error each log a message decoded from one
 * run of the shared encodedChars array and call AdViewUtils.updateInteractionLayout. Progress logs
 * the value and may move the progress bar. Cancel only updates the layout. Complete builds a
 * DownloadPresenter.StartCommand from the banner's ad info, passes it with the banner's presenter
 * to ArrayStringHelper.execute, and updates the layout. Several callbacks run as token loops in
 * which a case does one step, assigns the next token and continues until a case returns.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.widget.ProgressBar;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

class DownloadCallback implements DownloadPresenter.TaskInfo {
    /**
     * Holds four back-to-back runs of 15, 23, 12 and 13 values, 63 in all. Each decode call's
     * second and third arguments pick one run: 0 and 15, 15 and 23, 38 and 12, or 50 and 13.
     * Changing a run's length therefore shifts every later offset.
     */
    private static final short[] encodedChars = new short[]{546, 549, 568, 575, 554, 551, 551, 619, 568, 574, 552, 552, 558, 568, 568, 2593, 2596, 2608, 2613, 2592, 2609, 2576, 2619, 2595, 2618, 2616, 2619, 2613, 2608, 2564, 2598, 2619, 2611, 2598, 2609, 2599, 2599, 2670, 1892, 1891, 1918, 1913, 1900, 1889, 1889, 1837, 1899, 1900, 1892, 1889, 869, 878, 886, 879, 877, 878, 864, 869, 836, 883, 883, 878, 883};
    final LandscapeBannerView view;

    DownloadCallback(LandscapeBannerView landscapeBannerView) {
        this.view = landscapeBannerView;
    }

    @Override // com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo
    public void onDownloadStart() {
        LandscapeBannerView landscapeBannerView = null;
        // Starting token. StateDispatcher.stateKey maps each token to the int the cases match. Any
        // token without a listed case falls to default, which here decodes the message.
        String state = "\u06e7\u06df\u06e4";
        String message = null;
        short[] encoded = null;
        // Each step sets the token of the next one; the token's code selects the step.
        while (true) {
            switch (StateDispatcher.stateKey((Object) state)) {
                case 1747936:
                    DebugLogger.log(message);
                    state = "\u06e6\u06e7\u06e1";
                    continue;
                case 1749571:
                    return;
                case 1749703:
                    AdViewUtils.updateInteractionLayout(landscapeBannerView);
                    state = "\u06e2\u06df\u06e0";
                    continue;
                case 1753664:
                    landscapeBannerView = getView(this);
                    state = "\u06e2\u06e3\u06e8";
                    continue;
                case 1754380:
                    encoded = getEncodedChars();
                    state = "\u06e8\u06e3\u06e4";
                    continue;
                default:
                    // Reads encoded, so the array-fetch case must run before this one; otherwise
                    // the decoder receives null.
                    message = StateDispatcher.decodeString(encoded, 0, 15, 587);
                    state = "\u06e0\u06e8\u06e8";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo
    public void onDownloadProgress(int progress) {
        StringBuilder sb = new StringBuilder();
        // The logged text is the decoded 23-value run followed by the progress number.
        StringAppender.append(sb, ParcelWriter.decodeString(getEncodedChars(), 15, 23, 2644));
        ParcelIntReader.appendInt(sb, progress);
        DebugLogger.log(BuilderToString.build(sb));
        // Values up to 10 are only logged: progress 5 leaves the bar unchanged, while progress 42
        // sets it to 42.
        if (progress > 10) {
            DebugLogger.setProgress(getProgressBar(getView(this)), progress);
        }
    }

    @Override // com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo
    public void onDownloadComplete() {
        AdInfo adInfo = null;
        String state = "\u06e5\u06e2\u06e3";
        DownloadPresenter.StartCommand startCommand = null;
        DownloadPresenter downloadPresenter = null;
        LandscapeBannerView landscapeBannerView = null;
        while (true) {
            switch (StateDispatcher.stateKey((Object) state)) {
                case 1747745:
                    // Needs both downloadPresenter and startCommand from earlier cases; if either
                    // step has not run, the call gets null.
                    ArrayStringHelper.execute(downloadPresenter, startCommand);
                    state = "\u06e1\u06e5\u06e1";
                    continue;
                case 1747901:
                    // Wraps the ad info read via getInfo. A null banner or a failed guard gives
                    // the command a null ad info.
                    startCommand = new DownloadPresenter.StartCommand(adInfo);
                    state = "\u06e0\u06e2\u06e3";
                    continue;
                case 1748797:
                    return;
                case 1749734:
                    adInfo = getInfo(landscapeBannerView);
                    state = "\u06e0\u06e7\u06e4";
                    continue;
                case 1752524:
                    downloadPresenter = getDownloadPresenter(landscapeBannerView);
                    state = "\u06e2\u06e4\u06e8";
                    continue;
                case 1752550:
                    landscapeBannerView = getView(this);
                    state = "\u06e2\u06e7\u06e4";
                    continue;
                // Two tokens lead to the same view fetch but send the loop on to different next
                // tokens.
                case 1752551:
                    landscapeBannerView = getView(this);
                    state = "\u06e5\u06e1\u06e8";
                    continue;
                default:
                    AdViewUtils.updateInteractionLayout(landscapeBannerView);
                    state = "\u06e5\u06e2\u06e4";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo
    public void onDownloadPause() {
        String state = "\u06e3\u06df\u06e0";
        short[] encoded = null;
        LandscapeBannerView landscapeBannerView = null;
        String message = null;
        while (true) {
            switch (StateDispatcher.stateKey((Object) state)) {
                case 1749734:
                    landscapeBannerView = getView(this);
                    state = "\u06df\u06e4\u06df";
                    continue;
                case 1749796:
                    DebugLogger.log(message);
                    state = "\u06e2\u06e4\u06e8";
                    continue;
                case 1750532:
                    encoded = getEncodedChars();
                    state = "\u06e3\u06e4\u06e1";
                    continue;
                case 1750688:
                    // Decodes the 12-value run that starts at index 38.
                    message = AdViewUtils.decodeString(encoded, 38, 12, 1805);
                    state = "\u06e2\u06e6\u06e8";
                    continue;
                case 1752679:
                    return;
                default:
                    AdViewUtils.updateInteractionLayout(landscapeBannerView);
                    state = "\u06e5\u06e6\u06e8";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo
    public void onDownloadCancel() {
        // Cancel logs nothing and only updates the layout, without a token loop.
        AdViewUtils.updateInteractionLayout(getView(this));
    }

    @Override // com.tapsdk.tapad.internal.DownloadPresenter.TaskInfo
    public void onDownloadError() {
        String state = "\u06e7\u06e2\u06e2";
        String message = null;
        short[] encoded = null;
        LandscapeBannerView landscapeBannerView = null;
        while (true) {
            switch (StateDispatcher.stateKey((Object) state)) {
                case 1748773:
                    landscapeBannerView = getView(this);
                    state = "\u06e3\u06e8\u06e4";
                    continue;
                case 1750815:
                    AdViewUtils.updateInteractionLayout(landscapeBannerView);
                    state = "\u06e8\u06e7";
                    continue;
                case 1753538:
                    DebugLogger.log(message);
                    state = "\u06e1\u06e4\u06e8";
                    continue;
                case 1754471:
                    encoded = getEncodedChars();
                    state = "\u06e7\u06e0\u06e3";
                    continue;
                case 56575:
                    return;
                default:
                    // Decodes the last run, 13 values from index 50, which ends at the array's
                    // 63rd value.
                    message = AdInfoHelper.decodeString(encoded, 50, 13, 769);
                    state = "\u06e6\u06e3\u06df";
                    continue;
            }
        }
    }

    /**
     * Expects the banner view itself, not this callback. Returns null when
     * PermissionDialogs.guardValue() is negative.
     */
    public static ProgressBar getProgressBar(Object target) {
        if (PermissionDialogs.guardValue() >= 0) {
            return LandscapeBannerView.getDownloadProgressBar((LandscapeBannerView) target);
        }
        return null;
    }

    public static LandscapeBannerView getView(Object target) {
        // This guard is strictly positive, so a guard value of 0 already yields null, and every
        // callback then passes that null on as the banner.
        if (ConfigIntProvider.guardValue() > 0) {
            return ((DownloadCallback) target).view;
        }
        return null;
    }

    public static short[] getEncodedChars() {
        // Returns the shared array itself, and only when ClickTracker.guardValue() is negative;
        // otherwise it returns null. Any caller writing into the array would change every later
        // decode.
        if (ClickTracker.guardValue() < 0) {
            return encodedChars;
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object target) {
        if (PermissionDialogs.guardValue() >= 0) {
            // Reads the banner's downloadPresenter field directly, whereas getInfo goes through
            // LandscapeBannerView.getAdInfo.
            return ((LandscapeBannerView) target).downloadPresenter;
        }
        return null;
    }

    public static AdInfo getInfo(Object target) {
        if (AdInfoParser.guardValue() > 0) {
            return LandscapeBannerView.getAdInfo((LandscapeBannerView) target);
        }
        return null;
    }
}
