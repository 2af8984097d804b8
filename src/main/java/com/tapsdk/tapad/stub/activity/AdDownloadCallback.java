/*
 * Forwards download lifecycle events for one ad to the two banner views of the portrait stub
 * activity. Each callback runs a loop in which StateDispatcher.dispatch maps a state string to a
 * case number, and that case does one step and sets the next state until a case returns. Every
 * callback has steps that read the activity, fetch the bottom and portrait banner views through
 * the static getters, and pass them to ActionDispatcher.updateInteractionLayout and
 * DebugLogger.updateInteractionLayout. Progress and error also log text decoded from ENCODED_TEXT.
 * Completion also hands a StartCommand for the ad to the activity's DownloadPresenter.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.config.provider.ConfigIntProvider;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.listener.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.listener.registry.CallbackRegistry;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.state.StateDispatcher;
import com.tapsdk.tapad.internal.text.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * Keeps the activity and the ad given at construction; the callbacks read both through fields, not
 * parameters, so one instance serves a single ad and activity pair.
 */
class AdDownloadCallback implements DownloadPresenter.TaskInfo {

    // Encoded message text, decoded at runtime
    private static final short[] ENCODED_TEXT = new short[]{2851, 2854, 2866, 2871, 2850, 2867, 2834, 2873, 2849, 2872, 2874, 2873, 2871, 2866, 2822, 2852, 2873, 2865, 2852, 2867, 2853, 2853, 2924, 722, 729, 705, 728, 730, 729, 727, 722, 755, 708, 708, 729, 708};

    /**
     * Read only in onDownloadComplete, where it becomes the payload of the StartCommand.
     */
    final AdInfo info;
    /**
     * Source of both banner views and of the presenter; each callback copies it into a local
     * before calling the static getters.
     */
    final Stub_Standard_Portrait_Activity activity;

    AdDownloadCallback(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Casts its argument to Stub_Standard_Portrait_Activity before delegating, so any other
     * argument type throws ClassCastException; the callbacks here pass only this.activity.
     */
    public static DownloadPresenter getPresenter(Object activity) {
        return Stub_Standard_Portrait_Activity.getDownloadPresenter((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * Same cast-and-delegate pattern as getPresenter, returning the activity's bottom banner view.
     */
    public static BottomBannerView getBottomBannerView(Object activity) {
        return Stub_Standard_Portrait_Activity.getBottomBannerView((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * Same cast-and-delegate pattern, returning the activity's portrait banner view.
     */
    public static PortraitBannerView getPortraitBannerView(Object activity) {
        return Stub_Standard_Portrait_Activity.getPortraitBannerView((Stub_Standard_Portrait_Activity) activity);
    }

    /**
     * Refreshes both banner views when a download begins, with no logging and no presenter call.
     */
    @Override
    public void onDownloadStart() {
        BottomBannerView bottomBannerView = null;
        PortraitBannerView portraitBannerView = null;
        Stub_Standard_Portrait_Activity activity = null;
        // Starting state; which step runs next comes only from what StateDispatcher.dispatch
        // returns for each string.
        String state = "\u06e3\u06e1\u06e5";

        // The loop ends only through the case that returns; every other case sets a new state and
        // breaks back here.
        while (true) {
            switch (StateDispatcher.dispatch(state)) {
                case 1746690:
                    DebugLogger.updateInteractionLayout(portraitBannerView);
                    state = "\u06e1\u06e6";
                    break;
                case 1750599:
                    // Two separate cases load this.activity, and each moves to a different next
                    // state, so both getter paths have the activity available.
                    activity = this.activity;
                    state = "\u06e4\u06e4\u06e5";
                    break;
                case 1747901:
                    return;
                case 1751620:
                    // Both views go to updateInteractionLayout; both locals
                    // start as null, so the getter states must run before these steps or null is
                    // passed on.
                    ActionDispatcher.updateInteractionLayout(bottomBannerView);
                    state = "\u06e0\u06e7\u06e4";
                    break;
                case 56357:
                    activity = this.activity;
                    state = "\u06e6\u06e0\u06e5";
                    break;
                case 1751653:
                    portraitBannerView = getPortraitBannerView(activity);
                    state = "\u06df\u06df\u06e2";
                    break;
                // Any number not matched above lands here, so this fetch of the bottom banner view
                // is the fallback step.
                default:
                    bottomBannerView = getBottomBannerView(activity);
                    state = "\u06e4\u06e3\u06e3";
                    break;
            }
        }
    }

    /**
     * Builds a log line from the first decoded segment of ENCODED_TEXT plus the progress value,
     * logs it, then refreshes both banner views.
     */
    @Override
    public void onDownloadProgress(int progress) {
        PortraitBannerView portraitBannerView = null;
        Stub_Standard_Portrait_Activity activity = null;
        String string = null;
        String state = "\u06e6\u06e4\u06e0";
        BottomBannerView bottomBannerView = null;
        short[] encoded = null;
        // Created in its own state; the append steps that use it must come after that state or
        // they receive null.
        StringBuilder builder = null;

        while (true) {
            switch (StateDispatcher.dispatch(state)) {
                case 1753415:
                    // Overwrites string with the builder's contents, so the later log step prints
                    // the combined message rather than the bare decoded text.
                    string = BuilderToString.build(builder);
                    state = "\u06e7\u06e8\u06e8";
                    break;
                case 1747688:
                    DebugLogger.updateInteractionLayout(portraitBannerView);
                    state = "\u06e6\u06e3\u06e2";
                    break;
                case 1746687:
                    return;
                case 1749821:
                    bottomBannerView = getBottomBannerView(activity);
                    state = "\u06e1\u06e5\u06e7";
                    break;
                case 1753513:
                    portraitBannerView = getPortraitBannerView(activity);
                    state = "\u06e0\u06e0\u06e8";
                    break;
                case 1753570:
                    builder = new StringBuilder();
                    state = "\u06e0\u06e2\u06e8";
                    break;
                case 1747750:
                    // The array must be loaded before the decode step, since encoded starts as
                    // null.
                    encoded = ENCODED_TEXT;
                    state = "\u06e5\u06df";
                    break;
                case 1748803:
                    ActionDispatcher.updateInteractionLayout(bottomBannerView);
                    state = "\u06df\u06df\u06df";
                    break;
                case 1753541:
                    activity = this.activity;
                    state = "\u06e2\u06e7\u06e2";
                    break;
                case 56474:
                    // Decodes entries 0 through 22, the first 23 of the 36 shorts, with 2902 as
                    // the fourth argument; onDownloadError decodes the other 13.
                    string = ConfigIntProvider.decode(encoded, 0, 23, 2902);
                    state = "\u06e7\u06e8\u06e4";
                    break;
                case 1747711:
                    activity = this.activity;
                    state = "\u06e6\u06e2\u06e5";
                    break;
                case 1754663:
                    // Logs whatever string holds when this state runs, which is the built message
                    // once the builder has been turned into a string.
                    DebugLogger.log(string);
                    state = "\u06e0\u06e1\u06e0";
                    break;
                case 1754659:
                    // Appends the decoded text first; the progress integer is added after it in
                    // the default case, giving text followed by the number, such as text then 42.
                    StringAppender.append(builder, string);
                    state = "\u06df\u06df";
                    break;
                default:
                    // Fallback step that appends the raw progress int to the builder, unformatted.
                    ParcelIntReader.appendInt(builder, progress);
                    state = "\u06e6\u06df\u06e0";
                    break;
            }
        }
    }

    /**
     * Refreshes both banner views and asks the activity's presenter to run a StartCommand for this
     * callback's ad.
     */
    @Override
    public void onDownloadComplete() {
        PortraitBannerView portraitBannerView = null;
        BottomBannerView bottomBannerView = null;
        // Fetched from the activity in its own state; the execute step passes whatever this holds,
        // null until then.
        DownloadPresenter downloadPresenter = null;
        AdInfo adInfo = null;
        Stub_Standard_Portrait_Activity activity = null;
        DownloadPresenter.StartCommand startCommand = null;
        String state = "\u06e3\u06e3\u06e4";

        while (true) {
            switch (StateDispatcher.dispatch(state)) {
                // Three cases load this.activity, one here, one further down and the default, each
                // leading on to a different getter or presenter step.
                case 1746695:
                    activity = this.activity;
                    state = "\u06e6\u06e8\u06e2";
                    break;
                case 1746904:
                    // Wraps adInfo, which is null until the case that copies this.info has run.
                    startCommand = new DownloadPresenter.StartCommand(adInfo);
                    state = "\u06e1\u06e2\u06e0";
                    break;
                case 1754468:
                    downloadPresenter = getPresenter(activity);
                    state = "\u06e6\u06e4\u06e5";
                    break;
                case 1747745:
                    ActionDispatcher.updateInteractionLayout(bottomBannerView);
                    state = "\u06e8\u06e4\u06e7";
                    break;
                case 1747778:
                    portraitBannerView = getPortraitBannerView(activity);
                    state = "\u06e7\u06e4\u06e2";
                    break;
                case 1750660:
                    activity = this.activity;
                    state = "\u06e0\u06e3\u06e5";
                    break;
                case 1748703:
                    // Hands the command to the presenter through ArrayStringHelper.execute; this
                    // is the only place this class drives the presenter.
                    ArrayStringHelper.execute(downloadPresenter, startCommand);
                    state = "\u06e4\u06e5\u06e6";
                    break;
                case 1753575:
                    adInfo = this.info;
                    state = "\u06df\u06e6\u06df";
                    break;
                case 1753696:
                    bottomBannerView = getBottomBannerView(activity);
                    state = "\u06e0\u06e2\u06e3";
                    break;
                case 1754533:
                    DebugLogger.updateInteractionLayout(portraitBannerView);
                    state = "\u06df\u06df\u06e7";
                    break;
                case 1751685:
                    return;
                default:
                    activity = this.activity;
                    state = "\u06e7\u06e2\u06df";
                    break;
            }
        }
    }

    /**
     * Refreshes both banner views on pause; it shares its steps with onDownloadStart, with no
     * logging.
     */
    @Override
    public void onDownloadPause() {
        BottomBannerView bottomBannerView = null;
        Stub_Standard_Portrait_Activity activity = null;
        String state = "\u06e4\u06e0\u06e4";
        PortraitBannerView portraitBannerView = null;

        while (true) {
            switch (StateDispatcher.dispatch(state)) {
                case 1749667:
                    bottomBannerView = getBottomBannerView(activity);
                    state = "\u06e2\u06e6";
                    break;
                case 56388:
                    ActionDispatcher.updateInteractionLayout(bottomBannerView);
                    state = "\u06e3\u06e2\u06e2";
                    break;
                case 1751528:
                    activity = this.activity;
                    state = "\u06e2\u06e7\u06e0";
                    break;
                case 1755468:
                    DebugLogger.updateInteractionLayout(portraitBannerView);
                    state = "\u06e8\u06e1\u06e5";
                    break;
                case 1755404:
                    activity = this.activity;
                    state = "\u06e2\u06e2\u06e3";
                    break;
                case 1750627:
                    return;
                // Fallback fetch of the portrait banner view from the current activity local.
                default:
                    portraitBannerView = getPortraitBannerView(activity);
                    state = "\u06e8\u06e3\u06e7";
                    break;
            }
        }
    }

    /**
     * Refreshes both banner views on cancel, with the same steps as the pause callback.
     */
    @Override
    public void onDownloadCancel() {
        BottomBannerView bottomBannerView = null;
        String state = "\u06e8\u06e5\u06e0";
        PortraitBannerView portraitBannerView = null;
        Stub_Standard_Portrait_Activity activity = null;

        while (true) {
            switch (StateDispatcher.dispatch(state)) {
                case 1746937:
                    ActionDispatcher.updateInteractionLayout(bottomBannerView);
                    state = "\u06e5\u06e1\u06e8";
                    break;
                case 1748673:
                    bottomBannerView = getBottomBannerView(activity);
                    state = "\u06df\u06e7\u06e1";
                    break;
                case 1755496:
                    activity = this.activity;
                    state = "\u06e1\u06e1\u06e1";
                    break;
                case 1750663:
                    DebugLogger.updateInteractionLayout(portraitBannerView);
                    state = "\u06e8\u06e4\u06e4";
                    break;
                case 1755523:
                    activity = this.activity;
                    state = "\u06e3\u06df\u06e6";
                    break;
                case 1752524:
                    return;
                // Fallback step, again fetching the portrait banner view.
                default:
                    portraitBannerView = getPortraitBannerView(activity);
                    state = "\u06e3\u06e3\u06e7";
                    break;
            }
        }
    }

    /**
     * Decodes the second segment of ENCODED_TEXT, logs it, and refreshes both banner views.
     */
    @Override
    public void onDownloadError() {
        PortraitBannerView portraitBannerView = null;
        Stub_Standard_Portrait_Activity activity = null;
        String string = null;
        // Set only by the default case, so the decode step needs that case to run first.
        short[] encoded = null;
        BottomBannerView bottomBannerView = null;
        String state = "\u06e5\u06e3\u06e8";

        while (true) {
            switch (StateDispatcher.dispatch(state)) {
                case 1746695:
                    ActionDispatcher.updateInteractionLayout(bottomBannerView);
                    state = "\u06e4\u06df\u06e6";
                    break;
                case 56451:
                    DebugLogger.updateInteractionLayout(portraitBannerView);
                    state = "\u06e0\u06e2\u06e0";
                    break;
                case 1747687:
                    bottomBannerView = getBottomBannerView(activity);
                    state = "\u06df\u06df\u06e7";
                    break;
                case 1747742:
                    activity = this.activity;
                    state = "\u06e0\u06e0\u06e7";
                    break;
                case 1749789:
                    activity = this.activity;
                    state = "\u06e6\u06e4\u06e7";
                    break;
                case 1749730:
                    // Decodes 13 entries starting at offset 23, so 23 + 13 = 36 covers the rest of
                    // the array after the segment used for progress, with 694 as the fourth
                    // argument.
                    string = CallbackRegistry.decode(encoded, 23, 13, 694);
                    state = "\u06e6\u06e7\u06e4";
                    break;
                case 1753667:
                    // Logs the decoded text alone; unlike progress, no value is appended.
                    DebugLogger.log(string);
                    state = "\u06e2\u06e6\u06e1";
                    break;
                case 1753577:
                    portraitBannerView = getPortraitBannerView(activity);
                    state = "\u06e4\u06e7";
                    break;
                case 1751499:
                    return;
                // Fallback step that loads the shared array for the decode step.
                default:
                    encoded = ENCODED_TEXT;
                    state = "\u06e2\u06e4\u06e4";
                    break;
            }
        }
    }
}
