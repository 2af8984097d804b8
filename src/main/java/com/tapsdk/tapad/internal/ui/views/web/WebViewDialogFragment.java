/*
 * Shows a frameless, full-screen dialog holding a web view with back and close buttons.
 * newInstance stores the url and title in the argument bundle, and onCreateView inflates the
 * layout. onViewCreated runs bindView, which copies the web view and both image views into fields,
 * and initView, which reads those fields to wire the buttons and calls loadWebView to load the
 * stored url. onStart resizes the dialog window once it exists. Most static helpers take the
 * instance as Object, cast it, and act only when some other class's getCount() passes a sign
 * check.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.model.entities.StringAppender;

public class WebViewDialogFragment extends SafeDialogFragment {

    // Encoded string table; entries are decoded by offset, length and key.
    private static final short[] encodedStrings = {1946, 1929, 1948, 1934, 1942, 1950, 1941, 1935, 1956, 1935, 1938, 1935, 1943, 1950, 670, 653, 664, 650, 658, 666, 657, 651, 672, 650, 653, 659, 2402, 2384, 2391, 2403, 2396, 2384, 2370, 2417, 2396, 2388, 2393, 2394, 2386, 2419, 2375, 2388, 2386, 2392, 2384, 2395, 2369, 2456, 2443, 2462, 2444, 2452, 2460, 2455, 2445, 2470, 2444, 2443, 2453, 624, 611, 630, 612, 636, 628, 639, 613, 590, 613, 632, 613, 637, 628, 2511, 2524, 2505, 2523, 2499, 2507, 2496, 2522, 2545, 2523, 2524, 2498};

    /**
     * encodedStrings has to stay declared above these constants. Static initializers run in
     * textual order, so a later declaration would make getEncodedStrings hand a null table to the
     * decoder. Each constant decodes its own offset and length of the table with its own key.
     */
    public static final String TAG = BooleanJsonReader.decodeString(getEncodedStrings(), 26, 21, 2357);
    protected static final String ARGUMENT_TITLE = BuilderToString.decodeString(getEncodedStrings(), 0, 14, 2043);
    protected static final String ARGUMENT_URL = NameProvider.decodeString(getEncodedStrings(), 14, 12, 767);
    protected ImageView webBackImageView;
    protected ImageView webCloseImageView;
    protected ADWebView containerWebView;

    /**
     * Builds the fragment and its argument bundle. A url or title is stored only when
     * PermissionDialogs.isEmpty returns false for it, so a null or empty value leaves its key out
     * of the bundle.
     */
    public static WebViewDialogFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        // The bundle is handed to the fragment first and filled in after that.
        AdInfoUtils.setArguments(fragment, args);
        if (!PermissionDialogs.isEmpty(url)) {
            // This key is decoded with offset 59, length 14 and key 529. loadWebView decodes with
            // the same three values, so it reads back the url stored here.
            ParcelIntWriter.putString(args, BooleanJsonReader.decodeString(getEncodedStrings(), 59, 14, 529), url);
        }
        if (!PermissionDialogs.isEmpty(title)) {
            ParcelIntWriter.putString(args, StringAppender.decodeString(getEncodedStrings(), 73, 12, 2478), title);
        }
        return fragment;
    }

    /**
     * Calls loadWebView only when ParcelWriter.getCount() is above zero. getEncodedStrings uses
     * the same counter but also accepts zero.
     */
    public static void callLoadWebView(Object arg) {
        if (ParcelWriter.getCount() > 0)
            ((WebViewDialogFragment) arg).loadWebView();
    }

    /**
     * Returns null when ActionDispatcher.getCount() is positive, otherwise the close button field.
     * That field stays null until bindView sets it.
     */
    public static ImageView getWebCloseImageView(Object arg) {
        return ActionDispatcher.getCount() > 0 ? null : ((WebViewDialogFragment) arg).webCloseImageView;
    }

    public static short[] getEncodedStrings() {
        return ParcelWriter.getCount() >= 0 ? encodedStrings : null;
    }

    /**
     * Returns null when ClickTracker.getCount() is positive, otherwise the back button field set
     * by bindView.
     */
    public static ImageView getWebBackImageView(Object arg) {
        return ClickTracker.getCount() > 0 ? null : ((WebViewDialogFragment) arg).webBackImageView;
    }

    /**
     * The view is cast to View, and bindView runs only when ApkInfoSerializer.getCount() is not
     * negative.
     */
    public static void callBindView(Object arg, Object view) {
        if (ApkInfoSerializer.getCount() >= 0)
            ((WebViewDialogFragment) arg).bindView((View) view);
    }

    /**
     * Runs initView only when ImageInfoFormatter.getCount() is zero or below.
     */
    public static void callInitView(Object arg) {
        if (ImageInfoFormatter.getCount() <= 0)
            ((WebViewDialogFragment) arg).initView();
    }

    /**
     * Returns the web view only for a positive ActivityRunner.getCount(), and null otherwise.
     * initView and loadWebView pass the result straight on.
     */
    public static ADWebView getContainerWebView(Object arg) {
        return ActivityRunner.getCount() > 0 ? ((WebViewDialogFragment) arg).containerWebView : null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style passed here is frameless with a translucent, no-action-bar device theme.
        // onCreate runs before the fragment builds its dialog.
        DebugLogger.setStyle(this, STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_NoActionBar_TranslucentDecor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The step order is driven by StateDispatcher.
        String state = "\u06e4\u06e6\u06e8";
        View view = null;
        int layoutId = 0;
        while (true) {
            switch (StateDispatcher.next(state)) {
                // Returns the inflated view. If this step is reached before inflation, it returns
                // null.
                case 56508:
                    return view;
                case 1746757:
                    // Inflates the layout id fetched in the default step, passing false so the
                    // view is not attached to the container. The fragment framework places the
                    // returned view itself.
                    view = PermissionDialogs.inflate(inflater, layoutId, container, false);
                    state = "\u06e6\u06e2";
                    continue;
                default:
                    layoutId = FlagHelper.getLayoutId();
                    state = "\u06df\u06e1\u06e7";
                    continue;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String state = "\u06e1\u06e8\u06e0";
        while (true) {
            // Each state runs one step: the super call, bindView through callBindView, or initView
            // through callInitView. Each step sets the state for the next one until the return
            // state is reached.
            switch (StateDispatcher.next(state)) {
                case 1748889:
                    super.onViewCreated(view, savedInstanceState);
                    state = "\u06e6\u06e8\u06e6";
                    continue;
                case 1750569:
                    return;
                case 1753700:
                    callBindView(this, view);
                    state = "\u06e4\u06df\u06e6";
                    continue;
                default:
                    callInitView(this);
                    state = "\u06e3\u06e0\u06e6";
                    continue;
            }
        }
    }

    /**
     * Does nothing without an activity or when StringDecoder.isActivityInvalid(activity) is true;
     * otherwise it wires both buttons, sets the load listener and starts loading.
     */
    protected void initView() {
        // The activity check keeps a detached fragment, or one whose activity StringDecoder
        // reports as invalid, from wiring views or loading anything.
        Activity activity = ImageInfoFormatter.getActivity(this);
        if (activity != null)
            if (!StringDecoder.isActivityInvalid(activity)) {
                // Each listener keeps this fragment. The back listener steps the web view back a
                // page or dismisses the dialog, and the close listener dismisses it.
                FlagHelper.setOnClickListener(getWebBackImageView(this), new BackClickListener(this));
                FlagHelper.setOnClickListener(getWebCloseImageView(this), new CloseClickListener(this));
                // All four callbacks are empty, so load start and finish events cause no action in
                // this class.
                ConfigIntProvider.setLoadListener(getContainerWebView(this), new ADWebView.LoadListener() {
                    @Override
                    public void onLoadStarted() {
                    }

                    @Override
                    public void onLoadStarted(String url) {
                    }

                    @Override
                    public void onLoadFinished() {
                    }

                    @Override
                    public void onLoadFinished(String url) {
                    }
                });
                // Loading starts only after both buttons and the load listener are in place.
                callLoadWebView(this);
                return;
            }
    }


    /**
     * Looks up three ids: the web view, the close button and the back button. Each is found with
     * JsonStringReader.findView and then cast. A view of another type throws ClassCastException at
     * the cast. A null result passes the cast and leaves its field null.
     */
    private void bindView(View view) {
        // Looks up the child views; the step order is driven by StateDispatcher.
        String state = "\u06e7\u06e1\u06e5";
        View found = null;
        ADWebView webView = null;
        ImageView closeImageView = null;
        ImageView backImageView = null;
        int viewId = 0;
        while (true) {
            switch (StateDispatcher.next(state)) {
                case 1746819:
                    found = JsonStringReader.findView(view, viewId);
                    state = "\u06e0\u06e6\u06df";
                    continue;
                case 1746850:
                    // From here containerWebView is set, which getContainerWebView and initView
                    // depend on.
                    containerWebView = webView;
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 1746940:
                    viewId = AdInfoParser.getWebViewId();
                    state = "\u06e6\u06e1\u06e8";
                    continue;
                case 1747710:
                    viewId = ImageInfoFormatter.webCloseImageViewId();
                    state = "\u06e2\u06e2\u06e4";
                    continue;
                case 1747806:
                    closeImageView = (ImageView) found;
                    state = "\u06e2\u06e0\u06e0";
                    continue;
                case 1749578:
                    webView = (ADWebView) found;
                    state = "\u06df\u06e4\u06e7";
                    continue;
                case 1749602:
                    webCloseImageView = closeImageView;
                    state = "\u06df\u06e7\u06e4";
                    continue;
                case 1749668:
                    found = JsonStringReader.findView(view, viewId);
                    state = "\u06e0\u06e4\u06e2";
                    continue;
                case 1751712:
                    return;
                case 1753485:
                    found = JsonStringReader.findView(view, viewId);
                    state = "\u06e2\u06df\u06e7";
                    continue;
                case 1753667:
                    webBackImageView = backImageView;
                    state = "\u06e0\u06e1\u06df";
                    continue;
                case 1754443:
                    viewId = ClickTracker.webBackImageViewId();
                    state = "\u06df\u06e3\u06e7";
                    continue;
                default:
                    backImageView = (ImageView) found;
                    state = "\u06e6\u06e7\u06e4";
                    continue;
            }
        }
    }


    /**
     * Window sizing happens in onStart because the dialog and its window exist by then. It returns
     * early without an activity, when StringDecoder.isActivityInvalid(activity) is true, or without a
     * dialog or window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Activity activity = ImageInfoFormatter.getActivity(this);
        // The dialog is fetched before the checks, but it is only used once the activity passes
        // them.
        Dialog dialog = StateDispatcher.getDialog(this);
        if (activity == null)
            return;
        if (StringDecoder.isActivityInvalid(activity))
            return;
        if (dialog == null)
            return;
        Window window = AdInfoUtils.getWindow(dialog);
        if (window == null)
            return;
        // The window's current attributes are edited in place and then applied back through
        // ArrayDecoder.setAttributes, two steps below.
        android.view.WindowManager.LayoutParams params = ConfigIntProvider.getAttributes(AdInfoUtils.getWindow(dialog));
        // MATCH_PARENT for both width and height makes the window fill the screen instead of
        // wrapping its content.
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent background removes any default dialog backdrop around the layout.
        ImageInfoFormatter.setBackgroundDrawable(AdInfoUtils.getWindow(dialog), new ColorDrawable(Color.TRANSPARENT));
        ArrayDecoder.setAttributes(AdInfoUtils.getWindow(dialog), params);
        // FLAG_FULLSCREEN is passed as both the flags and the mask, so only that bit changes and
        // all other window flags keep their values.
        JsonStringReader.setFlags(AdInfoUtils.getWindow(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This fetches the dialog again through StateDispatcher.getDialog rather than reusing the
        // local dialog.
        ParcelIntWriter.clearDecorPadding(AdInfoUtils.getWindow(StateDispatcher.getDialog(this)));
    }

    private void loadWebView() {
        Activity activity = ImageInfoFormatter.getActivity(this);
        if (activity != null)
            if (!StringDecoder.isActivityInvalid(activity)) {
                Bundle arguments = ConfigIntProvider.getArguments(this);
                if (arguments != null) {
                    // This reads the url under the key newInstance wrote to, passing
                    // AdInfoHelper.getUrlKey() as the third argument.
                    String url = BuilderToString.getString(arguments, BooleanJsonReader.decodeString(getEncodedStrings(), 59, 14, 529), AdInfoHelper.getUrlKey());
                    // When the url is missing or PermissionDialogs.isEmpty reports it empty,
                    // nothing is loaded and the web view keeps its current content.
                    if (!PermissionDialogs.isEmpty(url))
                        JsonObjectReader.loadUrl(getContainerWebView(this), url);
                }
            }
    }
}
