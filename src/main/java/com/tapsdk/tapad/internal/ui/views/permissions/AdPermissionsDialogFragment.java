/*
 * Shows an ad's permission list in a frameless, full-screen dialog with a transparent window
 * background. newInstance stores the AdPermissionCollections in the argument bundle. Then
 * onCreateView inflates the layout, onViewCreated binds the four views before initView fills them,
 * and onStart resizes the dialog window. initView reads the collections back, splits them into a
 * general and a sensitive group, and shows both in a vertical RecyclerView. The back and close
 * listeners dismiss the dialog through invokeDismiss, and most calls go through static helpers
 * that cast an Object argument.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.web.SafeDialogFragment;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.StringAppender;

public class AdPermissionsDialogFragment
    extends SafeDialogFragment {

    // Encoded string data; must be initialized before the constants below
    private static final short[] STRING_DATA = {2205, 2190, 2203, 2185, 2193, 2201, 2194, 2184, 2211, 2188, 2201, 2190, 2193,
            2197, 2191, 2191, 2197, 2195, 2194, 2211, 2207, 2195, 2192, 2192, 2201, 2207, 2184, 2197, 2195, 2194, 2191,
            462, 491, 479, 490, 509, 482, 486, 508, 508, 486, 480, 481, 508, 2942, 2925, 2936, 2922, 2930, 2938, 2929,
            2923, 2880, 2927, 2938, 2925, 2930, 2934, 2924, 2924, 2934, 2928, 2929, 2880, 2940, 2928, 2931, 2931, 2938,
            2940, 2923, 2934, 2928, 2929, 2924, 805, 822, 803, 817, 809, 801, 810, 816, 795, 820, 801, 822, 809, 813,
            823, 823, 813, 811, 810, 795, 807, 811, 808, 808, 801, 807, 816, 813, 811, 810, 823};

    /**
     * Both public constants are decoded from STRING_DATA during static initialization, each by a
     * different helper class.
     */
    public static final String      TAG                            = ActivityRunner.decode(getStringData(), 31, 13, 399);
    public static final String      ARGUMENT_PERMISSION_COLLECTIONS = CallbackRegistry.decode(getStringData(), 0, 31, 2300);

    /**
     * These view fields are assigned by bindView and stay null until onViewCreated has run; the
     * static getters below return them without checking.
     */
    protected RecyclerView permissionsRecyclerView;
    private   TextView     titleTextView;
    private   ImageView    backImageView;
    private   ImageView    closeImageView;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so all
     * input travels through the argument bundle set in newInstance.
     */
    public AdPermissionsDialogFragment() {
    }

    /**
     * Builds the fragment with the collections stored in a fresh argument bundle; callers should
     * use this rather than the bare constructor, or initView finds no data.
     */
    public static AdPermissionsDialogFragment newInstance(AdPermissionCollections adPermissionCollections) {
        AdPermissionsDialogFragment fragment = new AdPermissionsDialogFragment();
        Bundle args = new Bundle();
        // The argument key is decoded locally; initView reads the bundle with a decode call using
        // identical arguments, so writer and reader stay paired.
        String ARGUMENT_PERMISSION_COLLECTIONS = ParcelIntReader.decode(getStringData(), 44, 31, 2847);
        AdViewUtils.putParcelable(args,ARGUMENT_PERMISSION_COLLECTIONS,adPermissionCollections);
        AdInfoUtils.setArguments(fragment, args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses a frameless style and a translucent no-action-bar theme here in onCreate, before
        // the dialog is created.
        DebugLogger.setStyle(this, STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_NoActionBar_TranslucentDecor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to its
        // container itself.
        return PermissionDialogs.inflate(inflater, ImageInfoFormatter.getLayoutId(),container,false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity mActivity = ImageInfoFormatter.getActivity(this);
        // The window is configured only in onStart, when the dialog exists; a missing or invalid
        // host activity, dialog or window makes it return early and leave the window unchanged.
        if (mActivity == null || StringDecoder.isActivityInvalid(mActivity)) {
            return;
        }
        Dialog dialog = StateDispatcher.getDialog(this);
        if (dialog == null) {
            return;
        }

        //设置布局
        Window window = AdInfoUtils.getWindow(dialog);
        if(window == null){
            return;
        }
        // The width and height changes on these attributes apply only once they are passed back to
        // the window two steps below.
        WindowManager.LayoutParams params  = ConfigIntProvider.getAttributes(AdInfoUtils.getWindow(dialog));
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;


        // A transparent window background lets the inflated layout supply all visible background
        // across the full-screen area.
        ImageInfoFormatter.setBackgroundDrawable(AdInfoUtils.getWindow(dialog),new ColorDrawable(Color.TRANSPARENT));
        ArrayDecoder.setAttributes(AdInfoUtils.getWindow(dialog),params);

        // Sets FLAG_FULLSCREEN, using the flag as both value and mask, so only that bit changes.
        JsonStringReader.setFlags(AdInfoUtils.getWindow(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The dialog is fetched again here instead of reusing the local, then its decor padding is
        // cleared so the content reaches the window edges.
        ParcelIntWriter.clearDecorPadding(AdInfoUtils.getWindow(StateDispatcher.getDialog(this)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView must run before initView, because initView reads the view fields that bindView
        // assigns.
        invokeBindView(this,view);
        invokeInitView(this);
    }

    /**
     * Each view is looked up by an id supplied by a separate helper class and cast to its expected
     * type.
     */
    private void bindView(View view) {
        permissionsRecyclerView =  (RecyclerView) JsonStringReader.findView(view,AdInfoUtils.permissionsRecyclerViewId());
        titleTextView      =  (TextView) JsonStringReader.findView(view, StringAppender.permissionsTitleTextViewId());
        closeImageView     =  (ImageView) JsonStringReader.findView(view, ParcelIntWriter.permissionsCloseImageViewId());
        backImageView      =  (ImageView) JsonStringReader.findView(view, NameProvider.permissionsBackImageViewId());
    }

    protected void initView() {
        Activity mActivity = ImageInfoFormatter.getActivity(this);
        // Returns with nothing set up when the host activity is gone or invalid, so the title,
        // listeners and list stay empty.
        if (mActivity == null || StringDecoder.isActivityInvalid(mActivity)) {
            return;
        }
        // Both the back and the close image only dismiss.
        FlagHelper.setOnClickListener(getBackImageView(this), new BackClickListener(this));
        WebViewHelper.setText(getTitleTextView(this), WebViewHelper.getTitleText());
        FlagHelper.setOnClickListener(getCloseImageView(this), new CloseClickListener(this));
        Bundle bundle = ConfigIntProvider.getArguments(this);
        // A missing bundle or a missing parcelable leaves the list empty without error.
        if (bundle!=null){
            AdPermissionCollections adPermissionCollections = (AdPermissionCollections)ParcelIntReader.getParcelable(bundle,ParcelIntReader.decode(getStringData(), 44, 31, 2847));
            if (adPermissionCollections!=null){
                PermissionGroup mainPermissionGroup = ImageInfoFormatter.generalGroupOf(adPermissionCollections);
                PermissionGroup otherPermissionGroup = StateDispatcher.sensitiveGroupOf(adPermissionCollections);

                // The list is set up only when at least one group exists; the adapter gets both
                // groups, so either may still be null inside it.
                if (mainPermissionGroup != null || otherPermissionGroup != null) {
                    LinearLayoutManager recyclerViewLayout = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                    invokeSetLayoutManager(getPermissionsRecyclerView(this), recyclerViewLayout);
                    // Both groups are requested again from the collections for the adapter instead
                    // of reusing the locals above.
                    invokeSetAdapter(getPermissionsRecyclerView(this), new PermissionGroupAdapter(ImageInfoFormatter.generalGroupOf(adPermissionCollections), StateDispatcher.sensitiveGroupOf(adPermissionCollections), mActivity));
                }
            }
        }
    }

    /**
     * The static helpers cast their Object argument to the expected type, so passing anything else
     * throws ClassCastException.
     */
    public static void invokeBindView(Object o, Object view) {
        ((AdPermissionsDialogFragment)o).bindView((android.view.View) view);
    }

    public static void invokeSetAdapter(Object o, Object adapter) {
        ((android.support.v7.widget.RecyclerView) o).setAdapter((android.support.v7.widget.RecyclerView.Adapter) adapter);
    }

    public static RecyclerView getPermissionsRecyclerView(Object o) {
        return ((AdPermissionsDialogFragment)o).permissionsRecyclerView;
    }

    public static void invokeSetLayoutManager(Object o, Object recyclerViewLayout) {
        ((android.support.v7.widget.RecyclerView)o).setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager)recyclerViewLayout);
    }

    public static TextView getTitleTextView(Object o) {
        return ((AdPermissionsDialogFragment)o).titleTextView;
    }

    public static ImageView getBackImageView(Object o) {
        return ((AdPermissionsDialogFragment)o).backImageView;
    }

    public static void invokeInitView(Object o) {
        ((AdPermissionsDialogFragment)o).initView();
    }

    public static ImageView getCloseImageView(Object o) {
        return ((AdPermissionsDialogFragment)o).closeImageView;
    }

    /**
     * Dismissal goes through dismissIfShowing on the SafeDialogFragment base.
     */
    public static void invokeDismiss(Object o) {
        ((SafeDialogFragment)o).dismissIfShowing();
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static short[] getStringData() {
        return STRING_DATA;
    }

}
